package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.DashboardNonMemberSubcomponentBuilder is the one
 * implementation.
 */
public interface DashboardNonMemberInjectorFactory extends AndroidInjector.Factory<Object> {
}
