/*
 * Dagger module that supplies the detail screen's presenter. It builds a
 * LayananDetailActivityPresenterImp from the user repository, the information repository and a
 * scheduler provider.
 */
package ui.detail;

import dagger.Provides;

import scheduler.SchedulerProvider;
import repository.InformasiRepository;
import repository.UserRepository;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivityPresenterImp;

import kotlin.jvm.internal.Intrinsics;

@dagger.Module
public final class LayananDetailModule {

    @Provides
    public final LayananDetailPresenter providePresenter(
            UserRepository userRepository,
            InformasiRepository informasiRepository,
            SchedulerProvider provider) {

        // Each dependency is checked first, so a null binding fails here with the parameter's name
        // instead of failing later inside the presenter.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new LayananDetailActivityPresenterImp(userRepository, informasiRepository, provider);
    }
}
