package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.AkunTerhubungSubcomponentBuilder is the one
 * implementation.
 */
public interface AkunTerhubungInjectorFactory extends AndroidInjector.Factory<Object> {
}
