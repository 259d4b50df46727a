/*
 * Dagger module for app-wide objects: the Application as a Context, a list layout manager built on
 * that Context, a scheduler provider, a font configuration and an empty-lists holder. Only the
 * font configuration is @Singleton; the other methods run again on each request.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import id.co.iconpln.icrm.customer.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerProvider;
import scheduler.SchedulerProviderImpl;

import util.EmptyListsHolder;

@Module
public final class AppModule {
  @Provides
  public final Context provideContext(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    // The Application object is returned as it is, typed as Context.
    return (Context)application;
  }

  @Provides
  public final LinearLayoutManager provideLayoutManager(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return new LinearLayoutManager(context);
  }

  @Provides
  public final SchedulerProvider provideUiHelper() {
    return (SchedulerProvider)(new SchedulerProviderImpl());
  }

  @Provides
  @Singleton
  public final CalligraphyConfig provideCalligraphyConfig() {
    // Views that set no fontPath attribute fall back to the regular GoogleSans asset.
    CalligraphyConfig config = (new CalligraphyConfig.Builder()).setDefaultFontPath("fonts/GoogleSans-Regular.ttf").setFontAttrId(R.attr.fontPath).build();
    Intrinsics.checkNotNullExpressionValue(config, "Builder()\n            .s\u2026ath)\n            .build()");
    return config;
  }

  @Provides
  public final EmptyListsHolder provideStore(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // With no scope annotation, each injection gets a new holder.
    return new EmptyListsHolder();
  }
}
