package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.TentangMyIconnetSubcomponentBuilder is the one
 * implementation.
 */
public interface TentangMyIconnetInjectorFactory extends AndroidInjector.Factory<Object> {
}
