package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.SyaratKetentuanSubcomponentBuilder is the one
 * implementation.
 */
public interface SyaratKetentuanInjectorFactory extends AndroidInjector.Factory<Object> {
}
