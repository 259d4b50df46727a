package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.KantorPelayananSubcomponentBuilder is the one
 * implementation.
 */
public interface KantorPelayananInjectorFactory extends AndroidInjector.Factory<Object> {
}
