/*
 * Dagger module providing the activity-history presenter, list adapter and activation bottom
 * sheet, each built from the arguments Dagger supplies.
 */
package activityhistory;

import android.content.Context;

import app.customer.ActivationTrackingSheet;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.master.aktifitas.riwayataktifitas.RiwayatAktifitasPresenterImp;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import adapter.TrackingDashboardAdapter;

@Module
public final class ActivityHistoryModule {

    @Provides
    public final ActivityHistoryPresenter providePresenter(UserRepository userRepository,
                                                           InformasiRepository informasiRepository,
                                                           SchedulerProvider provider) {

        // The interface is bound to RiwayatAktifitasPresenterImp, whose fields
        // ActivityHistoryCallback reads and writes.
        return new RiwayatAktifitasPresenterImp(userRepository, informasiRepository, provider);
    }

    @Provides
    public final TrackingDashboardAdapter provideAdapter(Context context) {
        return new TrackingDashboardAdapter(context);
    }

    @Provides
    public final ActivationTrackingSheet provideTrackingSheet() {
        // With no scope annotation, each injection gets a new sheet.
        return new ActivationTrackingSheet();
    }
}
