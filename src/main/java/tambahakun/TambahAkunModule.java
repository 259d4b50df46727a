package tambahakun;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.newacount.TambahAkunPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the add-account screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class TambahAkunModule {
    @Provides
    public final TambahAkunPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new TambahAkunPresenterImp(userRepository, informasiRepository, provider);
    }
}
