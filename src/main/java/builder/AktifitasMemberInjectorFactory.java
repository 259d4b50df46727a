package builder;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one screen; AppComponentImpl.AktifitasMemberSubcomponentBuilder is the one
 * implementation.
 */
public interface AktifitasMemberInjectorFactory extends AndroidInjector.Factory<Object> {
}
