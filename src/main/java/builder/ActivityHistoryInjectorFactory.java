package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.ActivityHistorySubcomponentBuilder is the one
 * implementation.
 */
public interface ActivityHistoryInjectorFactory extends AndroidInjector.Factory<Object> {
}
