package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.DetailFaqSubcomponentBuilder is the one
 * implementation.
 */
public interface DetailFaqInjectorFactory extends AndroidInjector.Factory<Object> {
}
