package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.KebijakanPrivasiSubcomponentBuilder is the one
 * implementation.
 */
public interface KebijakanPrivasiInjectorFactory extends AndroidInjector.Factory<Object> {
}
