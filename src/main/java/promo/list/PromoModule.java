package promo.list;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoPresenterImp;

import app.promo.PromoAdapter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

import ig.g_2;

@Module
public final class PromoModule {

    /**
     * No scope annotation, so each injection gets a new PromoAdapter.
     */
    @Provides
    public final PromoAdapter providePromoDataSource(Context context) {
        g_2.e(context, "context");
        return new PromoAdapter(context);
    }

    /**
     * Binds PromoView to a PromoPresenterImp built from both repositories and the scheduler
     * provider.
     */
    @Provides
    public final PromoView providePromoPresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        g_2.e(userRepository, "userRepository");
        g_2.e(informasiRepository, "informasiRepository");
        g_2.e(provider, "provider");
        return new PromoPresenterImp(userRepository, informasiRepository, provider);
    }
}
