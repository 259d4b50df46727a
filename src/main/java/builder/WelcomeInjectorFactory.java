package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.WelcomeSubcomponentBuilder is the one
 * implementation.
 */
public interface WelcomeInjectorFactory extends AndroidInjector.Factory<Object> {
}
