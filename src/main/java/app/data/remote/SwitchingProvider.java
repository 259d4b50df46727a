/*
 * Provider that dispatches on switchId to build an ApiRepository, an application Context from
 * AppModule, or the AppDatabaseSource from DatabaseModule. The meaning of module and provider
 * changes with the id, so the constructor must pair them with the types that id expects, or get
 * fails with a ClassCastException.
 */
package app.data.remote;

import android.app.Application;
import android.content.Context;

import id.co.teldarel.myiconnet.data.source.db.AppDatabaseSource;
import id.co.teldarel.myiconnet.data.source.remote.Api;

import app.di.AppModule;
import app.di.DatabaseModule;

import remote.FileApi;

import java.util.Objects;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final int switchId;
    public final Object module;
    public final Provider provider;

    @Override
    public Object get() {
        switch (switchId) {
            case 0:
                // For id 0, module is the FileApi provider and provider supplies the Api.
                return new ApiRepository((Api)provider.get(), (FileApi)((Provider)module).get());
            case 1:
                // The @Provides methods may not return null; requireNonNull throws a
                // NullPointerException with this message if they do.
                return Objects.requireNonNull(((AppModule)module).provideContext((Application) provider.get()), "Cannot return null from a non-@Nullable @Provides method");
            // Every id other than 0 and 1 ends up here, so for example id 2 yields the database.
            default:
                AppDatabaseSource source = ((DatabaseModule)module).provideDatabase((Context)provider.get());
                return Objects.requireNonNull(source, "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * This two-provider form fixes the id at 0; the second argument becomes module and must be a
     * Provider of FileApi.
     */
    public SwitchingProvider(Provider provider, Provider provider12) {
        this.switchId = 0;
        this.provider = provider;
        this.module = provider12;
    }

    public SwitchingProvider(Object module, Provider provider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }
}
