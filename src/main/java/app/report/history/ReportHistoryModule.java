/*
 * Dagger module that supplies the report history screen's list adapter, built from the given
 * Context, and its presenter, which is bound to the ReportHistoryView interface and built from the
 * user and information repositories plus a scheduler provider.
 */
package app.report.history;

import android.content.Context;

import dagger.Provides;

import help.ReportAdapter;

import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.riwayat.RiwayatLaporanPresenterImp;

import kotlin.jvm.internal.Intrinsics;

import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

@dagger.Module
public final class ReportHistoryModule {
    @Provides
    public final ReportAdapter provideAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ReportAdapter(context);
    }

    /**
     * This method has no scope annotation, so each injection of ReportHistoryView gets a new
     * RiwayatLaporanPresenterImp.
     */
    @Provides
    public final ReportHistoryView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new RiwayatLaporanPresenterImp(userRepository, informasiRepository, provider);
    }
}
