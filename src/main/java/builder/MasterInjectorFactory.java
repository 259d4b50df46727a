package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.MasterSubcomponentBuilder is the one
 * implementation.
 */
public interface MasterInjectorFactory extends AndroidInjector.Factory<Object> {
}
