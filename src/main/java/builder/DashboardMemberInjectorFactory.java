package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.DashboardMemberSubcomponentBuilder is the one
 * implementation.
 */
public interface DashboardMemberInjectorFactory extends AndroidInjector.Factory<Object> {
}
