/*
 * Dagger module that supplies the promo screen with its adapter and its presenter. Each method
 * checks its arguments with Intrinsics, which throws on null.
 */
package promo.list;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoPresenterImp;

import app.promo.PromoAdapter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class PromoModule {

    @Provides
    public final PromoAdapter provideAdapter(Context context) {
        // A new PromoAdapter is created on every injection, because the method is not scoped.
        Intrinsics.checkNotNullParameter(context, "context");
        return new PromoAdapter(context);
    }

    @Provides
    public final PromoView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new PromoPresenterImp(userRepository, informasiRepository, provider);
    }
}
