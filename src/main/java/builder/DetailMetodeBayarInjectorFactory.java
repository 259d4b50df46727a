package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.DetailMetodeBayarSubcomponentBuilder is the one
 * implementation.
 */
public interface DetailMetodeBayarInjectorFactory extends AndroidInjector.Factory<Object> {
}
