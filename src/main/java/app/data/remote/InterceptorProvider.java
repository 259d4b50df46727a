/*
 * Provider that picks which interceptor to build from switchId: 0 builds an AuthInterceptor from
 * the wrapped provider's PrefModule, and any other id builds an UnauthorizedInterceptor from its
 * Context.
 */
package app.data.remote;

import android.content.Context;

import preferences.PrefModule;

import javax.inject.Provider;

public final class InterceptorProvider implements Provider {
    public final int switchId;
    public final Provider provider;

    @Override
    public Object get() {
        // A new instance is made on each get, and the wrapped provider must supply the type that
        // matches switchId or the cast throws.
        switch (switchId) {
            case 0:
                return new AuthInterceptor((PrefModule)provider.get());
            default:
                return new UnauthorizedInterceptor((Context)provider.get());
        }
    }

    public InterceptorProvider(Provider provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }
}
