package id.co.teldarel.myiconnet;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.support.v4.media.b_2;

import androidx.appcompat.widget.e1_2;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import app.auth.codec.OtpInputBinding;

import app.config.PreferenceConfig;

import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.NetworkModule;
import app.di.PreferenceModule;
import app.di.RepositoryModule;

import app.injection.AppComponentImpl;

import app.preference.PreferenceBuilder;
import app.preference.PreferenceHelper;
import app.preference.PreferenceStore;
import app.preference.PreferenceUtils;

import e.j_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p0.c_2;

import yf.t_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import app.di2.HasAndroidInjector;

/**
 * Application that builds the dependency graph, fills the injectors, rebuilds the preference
 * store, installs Calligraphy through ViewPump and sets the default locale.
 */
public final class AppController extends Application implements HasAndroidInjector {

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
        if (!MultiDex.b) {
            ApplicationInfo info = null;
            try {
                try {
                    info = base.getApplicationInfo();
                } catch (RuntimeException ignored) {
                    // No application info: nothing to install
                }
                if (info != null) {
                    MultiDex.c(base, new File(info.sourceDir), new File(info.dataDir));
                }
            } catch (Exception e) {
                // Any install failure aborts start-up; only the cause's message is kept, not the
                // exception itself.
                throw new RuntimeException(b_2.u("MultiDex installation failed (").append(e.getMessage()).append(").")
                        .toString());
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppComponentImpl.Builder builder = new AppComponentImpl.Builder(null);
        builder.application = this;

        AppModule appModule = new AppModule();
        DatabaseModule databaseModule = new DatabaseModule();
        NetworkModule networkModule = new NetworkModule();
        PreferenceModule preferenceModule = new PreferenceModule();
        RepositoryModule repositoryModule = new RepositoryModule();
        //Init Component
        AppComponentImpl appComponent = new AppComponentImpl(networkModule, appModule, databaseModule, repositoryModule,preferenceModule, builder.application);

        // All four injectors are built from the activity injector map, each with an empty
        // string-keyed map.
        androidInjector = new DispatchingAndroidInjector(appComponent.activityInjectorMap(), Collections.emptyMap());
        fragmentInjector = new DispatchingAndroidInjector(appComponent.activityInjectorMap(), Collections.emptyMap());
        activityInjector = new DispatchingAndroidInjector(appComponent.activityInjectorMap(), Collections.emptyMap());
        serviceInjector = new DispatchingAndroidInjector(appComponent.activityInjectorMap(), Collections.emptyMap());
        // Must be assigned before the ViewPump setup below, which aborts start-up when it is null.
        calligraphyConfig = appComponent.calligraphyConfigProvider.get();

        // Loads the delegate class before the flag below is set
        c_2<WeakReference<j_2>> activityDelegates = j_2.o;
        e1_2.a = true;
        PreferenceStore iAppPreferenceKeyHelper = PreferenceHelper.store;
        Context mContext = getApplicationContext();
        PreferenceUtils.checkNull("Context", mContext);
        // The store is null from here until the new one is assigned below.
        PreferenceHelper.store = null;

        PreferenceBuilder preferenceHelper = new PreferenceBuilder(mContext);
        preferenceHelper.config = PreferenceConfig.DEFAULT;
        // The new store wraps the builder configured with PreferenceConfig.DEFAULT.
        PreferenceHelper.store = new OtpInputBinding(preferenceHelper);

        e1_2.a = true;

        ViewPump.g.getClass();
        ViewPump.Builder mBuilder = new ViewPump.Builder();
        CalligraphyConfig lateinit_mCalligraphyConfig = this.calligraphyConfig;
        if (lateinit_mCalligraphyConfig != null) {
            CalligraphyInterceptor interceptor = new CalligraphyInterceptor(lateinit_mCalligraphyConfig);
            // The Calligraphy interceptor is the only one added, so ViewPump.e is built with just
            // this one.
            mBuilder.a.add(interceptor);
            List list = t_2.w(mBuilder.a);
            boolean builderFlag = mBuilder.b;
            ViewPump.e = new ViewPump(list, builderFlag, mBuilder.c);

            final String enLocale="en_US";
            Locale locale=new Locale(enLocale);
            // Sets the process-wide default locale from enLocale, whatever the device setting.
            Locale.setDefault(locale);
            Configuration configuration=new Configuration();
            configuration.locale = locale;
            getApplicationContext().createConfigurationContext(configuration);
        } else {
            // A missing calligraphyConfig aborts start-up here.
            Intrinsics.throwUninitializedPropertyAccessException("mCalligraphyConfig");
            throw null;
        }


    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.androidInjector;
        // Calling this before onCreate assigns androidInjector throws.
        if (dispatchingAndroidInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        }
        return dispatchingAndroidInjector;
    }
}
