package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.PromoSubcomponentBuilder is the one
 * implementation.
 */
public interface PromoInjectorFactory extends AndroidInjector.Factory<Object> {
}
