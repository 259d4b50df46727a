package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.DetailPromoSubcomponentBuilder is the one
 * implementation.
 */
public interface DetailPromoInjectorFactory extends AndroidInjector.Factory<Object> {
}
