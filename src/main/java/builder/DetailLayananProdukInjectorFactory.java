package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.DetailLayananProdukSubcomponentBuilder is the one
 * implementation.
 */
public interface DetailLayananProdukInjectorFactory extends AndroidInjector.Factory<Object> {
}
