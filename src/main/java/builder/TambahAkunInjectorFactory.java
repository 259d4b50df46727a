package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.TambahAkunSubcomponentBuilder is the one
 * implementation.
 */
public interface TambahAkunInjectorFactory extends AndroidInjector.Factory<Object> {
}
