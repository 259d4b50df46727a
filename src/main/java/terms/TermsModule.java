package terms;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.profil.ketentuan.SyaratKetentuanPresenterImp;
import ketentuan.TermsPresenter;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the terms and conditions screen. There are no scope annotations, so every
 * injection creates a new instance.
 */
@Module
public final class TermsModule {
    @Provides
    public final TermsPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new SyaratKetentuanPresenterImp(userRepository, informasiRepository, provider);
    }
}
