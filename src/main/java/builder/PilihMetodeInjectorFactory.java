package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.PilihMetodeSubcomponentBuilder is the one
 * implementation.
 */
public interface PilihMetodeInjectorFactory extends AndroidInjector.Factory<Object> {
}
