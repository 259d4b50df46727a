package detailmetodebayar;

import dagger.Module;
import dagger.Provides;
import detailmetode.DetailMetodeBayarPresenter;
import id.co.teldarel.myiconnet.ui.metode.detail.DetailMetodeBayarPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the payment method detail screen. There are no scope annotations, so every
 * injection creates a new instance.
 */
@Module
public final class DetailMetodeBayarModule {
    @Provides
    public final DetailMetodeBayarPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new DetailMetodeBayarPresenterImp(userRepository, informasiRepository, provider);
    }
}
