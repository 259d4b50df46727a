package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.BantuanMemberSubcomponentBuilder is the one
 * implementation.
 */
public interface BantuanMemberInjectorFactory extends AndroidInjector.Factory<Object> {
}
