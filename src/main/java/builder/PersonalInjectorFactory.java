package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.PersonalSubcomponentBuilder is the one
 * implementation.
 */
public interface PersonalInjectorFactory extends AndroidInjector.Factory<Object> {
}
