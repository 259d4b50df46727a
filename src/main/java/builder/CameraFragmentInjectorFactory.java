package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.CameraFragmentSubcomponentBuilder is the one
 * implementation.
 */
public interface CameraFragmentInjectorFactory extends AndroidInjector.Factory<Object> {
}
