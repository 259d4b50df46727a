package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.MetodePembayaranSubcomponentBuilder is the one
 * implementation.
 */
public interface MetodePembayaranInjectorFactory extends AndroidInjector.Factory<Object> {
}
