/*
 * Builds the dependency graph on application startup and exposes Android injectors to
 * dagger.android. onCreate assembles the component from five modules and fills the four
 * DispatchingAndroidInjector fields and the Calligraphy config from it. It then initialises Hawk
 * storage, installs a ViewPump with a Calligraphy interceptor, and forces an en_US default locale
 * on the app resources. androidInjector() returns the injector set in onCreate and throws if that
 * field is still null.
 */
package id.co.teldarel.myiconnet;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.NetworkModule;
import app.di.PreferenceModule;
import app.di.RepositoryModule;

import app.injection.AppComponentImpl;

import com.orhanobut.hawk.Hawk;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Collections;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

public final class AppController extends Application implements HasAndroidInjector {

    /**
     * These injected fields are assigned directly from the component in onCreate.
     */
    @Inject
    public CalligraphyConfig calligraphyConfig;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    public DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    public static final int defaultFlag = 0;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files unless the VM already handles them
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppComponentImpl.AppComponentBuilder builder = new AppComponentImpl.AppComponentBuilder();
        // The builder here only holds the application reference that is passed to the component
        // constructor.
        builder.application = this;

        AppModule appModule = new AppModule();
        DatabaseModule databaseModule = new DatabaseModule();
        NetworkModule networkModule = new NetworkModule();
        PreferenceModule preferenceModule = new PreferenceModule();
        RepositoryModule repositoryModule = new RepositoryModule();
        //Init Component
        AppComponentImpl appComponent = new AppComponentImpl(networkModule, appModule, databaseModule, repositoryModule,preferenceModule, builder.application);

        // Each injector is built from the component's activityInjectorMap plus an empty second
        // map, so all four resolve targets from the same set of factories.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(appComponent.activityInjectorMap(), Collections.emptyMap());
        fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(appComponent.activityInjectorMap(), Collections.emptyMap());
        activityInjector = DispatchingAndroidInjector_Factory.newInstance(appComponent.activityInjectorMap(), Collections.emptyMap());
        serviceInjector = DispatchingAndroidInjector_Factory.newInstance(appComponent.activityInjectorMap(), Collections.emptyMap());
        // This config must be set before the ViewPump interceptor is built below.
        calligraphyConfig = appComponent.calligraphyConfigProvider.get();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Hawk has to be initialised before any Hawk read or write elsewhere in the app, and
        // build() completes that setup.
        Hawk.init(getApplicationContext()).build();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        CalligraphyConfig lateinit_mCalligraphyConfig = this.calligraphyConfig;
        // The config is null only if the provider returned null, and then startup stops with an
        // uninitialized-property exception.
        if (lateinit_mCalligraphyConfig != null) {
            // The Calligraphy interceptor is the only one added.
            ViewPump.init(ViewPump.builder()
                    .addInterceptor(new CalligraphyInterceptor(lateinit_mCalligraphyConfig))
                    .build());

            final String enLocale="en_US";
            // Splitting "en_US" on the underscore gives language "en" and country "US" for the
            // Locale.
            String[] languageAndCountry=enLocale.split("_");
            Locale locale=new Locale(languageAndCountry[0], languageAndCountry[1]);
            Locale.setDefault(locale);
            Configuration configuration=new Configuration();
            configuration.locale = locale;
            // setDefault changes the JVM default locale, and updateConfiguration applies the same
            // locale to the application resources so that resource lookups resolve for English.
            getApplicationContext().getResources().updateConfiguration(configuration, getApplicationContext().getResources().getDisplayMetrics());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCalligraphyConfig");
            throw null;
        }


    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.androidInjector;
        if (dispatchingAndroidInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        }
        return dispatchingAndroidInjector;
    }
}
