package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.BantuanNonMemberSubcomponentBuilder is the one
 * implementation.
 */
public interface BantuanNonMemberInjectorFactory extends AndroidInjector.Factory<Object> {
}
