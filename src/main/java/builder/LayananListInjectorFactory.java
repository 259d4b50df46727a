package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.LayananListSubcomponentBuilder is the one
 * implementation.
 */
public interface LayananListInjectorFactory extends AndroidInjector.Factory<Object> {
}
