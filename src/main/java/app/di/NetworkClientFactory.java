/*
 * Dagger provider for the OkHttpClient: each get takes one auth interceptor and one unauthorized
 * interceptor from their providers and passes them to NetworkModule.provideOkHttpClient.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import app.data.remote.AuthInterceptor;
import app.data.remote.UnauthorizedInterceptor;

public final class NetworkClientFactory
  implements Provider {
  public final NetworkModule module;
  public final Provider<AuthInterceptor> requestInterceptorProvider;
  public final Provider<UnauthorizedInterceptor> responseInterceptorProvider;

  public NetworkClientFactory(NetworkModule module, Provider<AuthInterceptor> requestInterceptorProvider, Provider<UnauthorizedInterceptor> responseInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public final Object get() {
    // The providers are asked in argument order, request side first; nothing is cached here, and a
    // null client throws NullPointerException.
    return Objects.requireNonNull(this.module.provideOkHttpClient(this.requestInterceptorProvider.get(), this.responseInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
