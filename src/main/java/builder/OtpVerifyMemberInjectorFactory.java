package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.OtpVerifyMemberSubcomponentBuilder is the one
 * implementation.
 */
public interface OtpVerifyMemberInjectorFactory extends AndroidInjector.Factory<Object> {
}
