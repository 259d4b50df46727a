package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.ProfilNonMemberSubcomponentBuilder is the one
 * implementation.
 */
public interface ProfilNonMemberInjectorFactory extends AndroidInjector.Factory<Object> {
}
