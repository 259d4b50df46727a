package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.ProfilMemberSubcomponentBuilder is the one
 * implementation.
 */
public interface ProfilMemberInjectorFactory extends AndroidInjector.Factory<Object> {
}
