package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.DetailTagihanSubcomponentBuilder is the one
 * implementation.
 */
public interface DetailTagihanInjectorFactory extends AndroidInjector.Factory<Object> {
}
