package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.AboutSubcomponentBuilder is the one
 * implementation.
 */
public interface AboutInjectorFactory extends AndroidInjector.Factory<Object> {
}
