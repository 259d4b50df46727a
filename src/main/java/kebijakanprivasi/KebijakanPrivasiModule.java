package kebijakanprivasi;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.profil.privasi.KebijakanPrivasiPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import privacy.KebijakanPrivasiPresenter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the privacy policy screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class KebijakanPrivasiModule {
    @Provides
    public final KebijakanPrivasiPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new KebijakanPrivasiPresenterImp(userRepository, informasiRepository, provider);
    }
}
