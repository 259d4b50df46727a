package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.NewsSubcomponentBuilder is the one
 * implementation.
 */
public interface NewsInjectorFactory extends AndroidInjector.Factory<Object> {
}
