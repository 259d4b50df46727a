package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.LoginSubcomponentBuilder is the one
 * implementation.
 */
public interface LoginInjectorFactory extends AndroidInjector.Factory<Object> {
}
