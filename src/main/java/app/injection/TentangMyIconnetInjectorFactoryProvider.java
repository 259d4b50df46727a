package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * Registered in AppComponentImpl's injector map: each get() returns a new factory for the screen.
 */
public final class TentangMyIconnetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
    private final AppComponentImpl component;

    public TentangMyIconnetInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return component.new TentangMyIconnetSubcomponentBuilder();
    }
}
