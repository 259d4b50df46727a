package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.TrackingKomplainSubcomponentBuilder is the one
 * implementation.
 */
public interface TrackingKomplainInjectorFactory extends AndroidInjector.Factory<Object> {
}
