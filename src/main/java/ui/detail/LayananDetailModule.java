package ui.detail;

import dagger.Provides;

import app.rx.SchedulerProvider;
import app.repository.InformasiRepository;
import app.repository.UserRepository;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivityPresenterImp;

import ig.g_2;

@dagger.Module
public final class LayananDetailModule {

    /**
     * Unscoped, so Dagger calls this for each injection and every activity gets a new presenter
     * built from these three dependencies.
     */
    @Provides
    public final LayananDetailPresenter providePresenter(
            UserRepository userRepository,
            InformasiRepository informasiRepository,
            SchedulerProvider provider) {

        g_2.e(userRepository, "userRepository");
        g_2.e(informasiRepository, "informasiRepository");
        g_2.e(provider, "provider");
        return new LayananDetailActivityPresenterImp(userRepository, informasiRepository, provider);
    }
}
