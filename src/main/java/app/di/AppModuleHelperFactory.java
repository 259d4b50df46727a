/*
 * Static helper that gets the scheduler provider from an AppModule and throws NullPointerException
 * if it is null.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import scheduler.SchedulerProvider;

public final class AppModuleHelperFactory
  implements Provider {
  /**
   * A null instance fails on the method call, before the check.
   */
  public static SchedulerProvider provideHelper(AppModule instance) {
    SchedulerProvider provider = instance.provideUiHelper();
    Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  // No module is held here; callers go through provideHelper.
  @Override
  public final Object get() {
    throw new UnsupportedOperationException();
  }
}
