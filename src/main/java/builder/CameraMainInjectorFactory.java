package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.CameraMainSubcomponentBuilder is the one
 * implementation.
 */
public interface CameraMainInjectorFactory extends AndroidInjector.Factory<Object> {
}
