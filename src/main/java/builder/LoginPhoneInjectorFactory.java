package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.LoginPhoneSubcomponentBuilder is the one
 * implementation.
 */
public interface LoginPhoneInjectorFactory extends AndroidInjector.Factory<Object> {
}
