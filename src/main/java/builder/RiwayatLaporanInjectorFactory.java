package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.RiwayatLaporanSubcomponentBuilder is the one
 * implementation.
 */
public interface RiwayatLaporanInjectorFactory extends AndroidInjector.Factory<Object> {
}
