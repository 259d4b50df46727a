package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.TentangSubcomponentBuilder is the one
 * implementation.
 */
public interface TentangInjectorFactory extends AndroidInjector.Factory<Object> {
}
