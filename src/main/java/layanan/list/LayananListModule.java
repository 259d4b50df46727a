package layanan.list;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.layanan.layananlist.LayananListActivityPresenterImp;

import app.offer.AddonOfferAdapter;
import app.offer.InternetOfferAdapter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

import ig.g_2;

@Module
public final class LayananListModule {

    /**
     * Supplies the add-on offer adapter; with no scope annotation, every injection gets a new
     * instance.
     */
    @Provides
    public final AddonOfferAdapter provideLayananDataSource(Context context) {
        g_2.e(context, "context");
        return new AddonOfferAdapter(context);
    }

    /**
     * Supplies the internet offer adapter, likewise created anew for each injection.
     */
    @Provides
    public final InternetOfferAdapter provideLayananHelper(Context context) {
        g_2.e(context, "context");
        return new InternetOfferAdapter(context);
    }

    /**
     * Binds LayananListView to a LayananListActivityPresenterImp built from both repositories and
     * the scheduler provider.
     */
    @Provides
    public final LayananListView provideLayananPresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        g_2.e(userRepository, "userRepository");
        g_2.e(informasiRepository, "informasiRepository");
        g_2.e(provider, "provider");
        return new LayananListActivityPresenterImp(userRepository, informasiRepository, provider);
    }
}
