package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.NotifikasiSubcomponentBuilder is the one
 * implementation.
 */
public interface NotifikasiInjectorFactory extends AndroidInjector.Factory<Object> {
}
