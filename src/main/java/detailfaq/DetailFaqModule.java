package detailfaq;

import dagger.Module;
import dagger.Provides;
import faqdetail.DetailFaqPresenter;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the FAQ answer screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class DetailFaqModule {
    @Provides
    public final DetailFaqPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new DetailFaqPresenterImp(userRepository, informasiRepository, provider);
    }
}
