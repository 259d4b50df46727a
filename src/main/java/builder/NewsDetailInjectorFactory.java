package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.NewsDetailSubcomponentBuilder is the one
 * implementation.
 */
public interface NewsDetailInjectorFactory extends AndroidInjector.Factory<Object> {
}
