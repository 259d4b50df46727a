package detailpromo;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import promodetail.DetailPromoPresenter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the promo detail screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class DetailPromoModule {
    @Provides
    public final DetailPromoPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new DetailPromoPresenterImp(userRepository, informasiRepository, provider);
    }
}
