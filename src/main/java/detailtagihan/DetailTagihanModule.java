/*
 * Supplies the bill detail screen with two objects. One is a RincianHargaAdapter built on the
 * injected Context. The other is a DetailTagihanPresenter backed by DetailTagihanPresenterImp,
 * which gets the user repository, the information repository and the scheduler provider.
 */
package detailtagihan;

import android.content.Context;

import adapter.RincianHargaAdapter;
import billingdetail.DetailTagihanPresenter;
import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.detailtagihan.DetailTagihanPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the bill detail screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class DetailTagihanModule {
    @Provides
    public final RincianHargaAdapter provideAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RincianHargaAdapter(context);
    }

    /**
     * The null checks run before construction, so a missing binding fails here with the
     * parameter's name rather than inside DetailTagihanPresenterImp.
     */
    @Provides
    public final DetailTagihanPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new DetailTagihanPresenterImp(userRepository, informasiRepository, provider);
    }
}
