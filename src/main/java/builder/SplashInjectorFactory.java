package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.SplashSubcomponentBuilder is the one
 * implementation.
 */
public interface SplashInjectorFactory extends AndroidInjector.Factory<Object> {
}
