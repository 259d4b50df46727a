/*
 * Dagger provider that serves four NetworkModule bindings chosen by id. Ids 0 and 1 build the main
 * API and the file API from a Retrofit taken from delegate. Id 2 builds the main Retrofit, and any
 * other id the file Retrofit, from an OkHttpClient taken from delegate. The delegate's type must
 * match the id or the cast throws ClassCastException, and null results throw NullPointerException.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModuleFactory
  implements Provider {
    public final NetworkModule module;
    public final Provider delegate;

    public final int id;

    public final Retrofit provideRetrofit() {
        switch(id){
            case 2:
                return Objects.requireNonNull(module.provideRetrofit((OkHttpClient)delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
            default:
                return Objects.requireNonNull(module.provideFileRetrofit((OkHttpClient)delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public final Object get() {
        // Every id other than 0 and 1 ends in provideRetrofit, including 2, which falls out of the
        // switch; provideRetrofit then separates 2 from the rest.
        switch (this.id) {
            default: {
                return this.provideRetrofit();
            }
            case 0: {
                return Objects.requireNonNull(this.module.provideApi((Retrofit) this.delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                return Objects.requireNonNull(this.module.provideFileApi((Retrofit) this.delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
            }
            case 2:
        }
        return this.provideRetrofit();
    }

    public NetworkModuleFactory(NetworkModule module, Provider delegate, int id) {
        super();
        this.id = id;
        this.module = module;
        this.delegate = delegate;
    }
}
