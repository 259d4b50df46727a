/*
 * Supplies the subscribed product detail screen with two objects. One is a PaymentMethodAdapter
 * built on the injected Context. The other is a presenter built from the user repository, the
 * information repository and the scheduler provider. Each provider runs Kotlin's parameter checks
 * first, so a null argument fails at once with the parameter's name instead of reaching a
 * constructor.
 */
package detaillayananproduk;

import android.content.Context;

import app.home.adapter.PaymentMethodAdapter;
import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.detail.DetailLayananProdukPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import layanandetail.DetailLayananProdukPresenter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the subscribed product detail screen. There are no scope annotations, so every
 * injection creates a new instance.
 */
@Module
public final class DetailLayananProdukModule {
    @Provides
    public final PaymentMethodAdapter provideAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PaymentMethodAdapter(context);
    }

    /**
     * Returned as the DetailLayananProdukPresenter interface, so injection points ask for that
     * type rather than for DetailLayananProdukPresenterImp.
     */
    @Provides
    public final DetailLayananProdukPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new DetailLayananProdukPresenterImp(userRepository, informasiRepository, provider);
    }
}
