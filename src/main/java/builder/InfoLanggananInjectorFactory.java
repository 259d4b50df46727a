package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.InfoLanggananSubcomponentBuilder is the one
 * implementation.
 */
public interface InfoLanggananInjectorFactory extends AndroidInjector.Factory<Object> {
}
