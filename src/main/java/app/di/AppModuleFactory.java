/*
 * Dagger provider that picks a module method by id: 0 treats the module as AppModule and returns
 * its font configuration, and any other id returns the PreferenceModule preference source.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModuleFactory
  implements Provider {
    public final Object module;
    public final int id;

    public AppModuleFactory(Object module, int id) {
        this.id  = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch(this.id){
            case 0:
                return Objects.requireNonNull(((AppModule)this.module).provideCalligraphyConfig(), "Cannot return null from a non-@Nullable @Provides method");
            // A module of the wrong type for the id throws ClassCastException.
            default:
                return Objects.requireNonNull(((PreferenceModule)this.module).providePreferenceSource(), "Cannot return null from a non-@Nullable @Provides method");
        }

    }
}
