package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * Registered in AppComponentImpl's injector map: each get() returns a new factory for the screen.
 */
public final class AktifitasNonMemberInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
    private final AppComponentImpl component;

    public AktifitasNonMemberInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return component.new AktifitasNonMemberSubcomponentBuilder();
    }
}
