package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.CekCoverageSubcomponentBuilder is the one
 * implementation.
 */
public interface CekCoverageInjectorFactory extends AndroidInjector.Factory<Object> {
}
