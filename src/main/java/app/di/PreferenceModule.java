/*
 * Dagger module giving one PrefModule per component, since the binding is @Singleton.
 */
package app.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import preferences.PrefModule;

@Module
public final class PreferenceModule {
  @Provides
  @Singleton
  public final PrefModule providePreferenceSource() {
    return new PrefModule();
  }
}
