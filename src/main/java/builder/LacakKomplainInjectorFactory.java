package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.LacakKomplainSubcomponentBuilder is the one
 * implementation.
 */
public interface LacakKomplainInjectorFactory extends AndroidInjector.Factory<Object> {
}
