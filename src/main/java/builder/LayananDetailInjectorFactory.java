package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.LayananDetailSubcomponentBuilder is the one
 * implementation.
 */
public interface LayananDetailInjectorFactory extends AndroidInjector.Factory<Object> {
}
