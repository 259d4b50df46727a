package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.BillingHistorySubcomponentBuilder is the one
 * implementation.
 */
public interface RiwayatTagihanInjectorFactory extends AndroidInjector.Factory<Object> {
}
