package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.FaqSubcomponentBuilder is the one
 * implementation.
 */
public interface FaqInjectorFactory extends AndroidInjector.Factory<Object> {
}
