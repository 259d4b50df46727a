/*
 * Dagger module that supplies the billing history presenter and adapter. providePresenter builds a
 * RiwayatTagihanPresenterImp from the user and information repositories and the scheduler
 * provider, and provideAdapter builds the adapter from a Context. With no scope annotation, each
 * injection gets a new instance.
 */
package billinghistory;

import android.content.Context;

import app.billing.BillingHistoryAdapter;
import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.RiwayatTagihanPresenterImp;

import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

@Module
public final class RiwayatTagihanModule {

    @Provides
    public final RiwayatTagihanPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // Each check fails fast on a null argument before the presenter is built.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new RiwayatTagihanPresenterImp(userRepository, informasiRepository, provider);
    }

    @Provides
    public final BillingHistoryAdapter provideAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new BillingHistoryAdapter(context);
    }
}
