package master;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.MasterPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the main screen. There are no scope annotations, so every injection creates a
 * new instance.
 */
@Module
public final class MasterModule {
    @Provides
    public final MasterPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new MasterPresenterImp(userRepository, informasiRepository, provider);
    }
}
