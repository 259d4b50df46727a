package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.AktifitasNonMemberSubcomponentBuilder is the one
 * implementation.
 */
public interface AktifitasNonMemberInjectorFactory extends AndroidInjector.Factory<Object> {
}
