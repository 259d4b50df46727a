package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.BuatLaporanSubcomponentBuilder is the one
 * implementation.
 */
public interface BuatLaporanInjectorFactory extends AndroidInjector.Factory<Object> {
}
