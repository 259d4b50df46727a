/*
 * Drives the activity-history screen. loadActivities asks for one page of up to 15 activities for
 * the current customer, and showTrackingDetail asks for activation tracking on one ticket. Both
 * calls subscribe on io, deliver on ui, join the inherited disposables, and pass their outcomes to
 * ActivityHistoryCallback instances told apart by an int. The methods here read pageIndex and
 * isLoading but never update them. The selected-tracking accessors hold the entry the screen has
 * chosen, and the setter never replaces it with null.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas.riwayataktifitas;

import activityhistory.ActivityHistoryCallback;
import activityhistory.ActivityHistoryPresenter;
import activityhistory.ActivityHistoryView;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.laporan.buat.CallbackSlot;

import id.co.teldarel.myiconnet.data.model.api.request.ActivationRequest;
import id.co.teldarel.myiconnet.data.model.api.request.AktifitasRequest;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

public final class RiwayatAktifitasPresenterImp
        extends BasePresenterImp<ActivityHistoryView> implements ActivityHistoryPresenter {

    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    public final SchedulerProvider provider;

    /**
     * Starts empty and, unlike activationTrackingList, can be swapped for a new list.
     */
    public ArrayList<TrackingDashbordDto> trackingList;
    public final ArrayList<ActivationTrackingDto> activationTrackingList;
    /**
     * Starts at 0 and is sent as the page number in string form.
     */
    public int pageIndex;
    /**
     * Guards loadActivities against overlapping requests. It starts false.
     */
    public boolean isLoading;
    /**
     * Starts as an empty DTO, so getSelectedTracking returns a non-null value even before anything
     * is selected.
     */
    public TrackingDashbordDto trackingDashboard;

    @Inject
    public RiwayatAktifitasPresenterImp(
            UserRepository userRepository,
            InformasiRepository informasiRepository,
            SchedulerProvider provider
    ) {
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
        this.trackingList = new ArrayList<>();
        this.activationTrackingList = new ArrayList<>();
        this.trackingDashboard = new TrackingDashbordDto();
    }

    @Override
    public final void loadActivities() {
        try {
            // Returns early while the flag is set, so a second call during a load sends nothing.
            if (isLoading) return;
            AktifitasRequest aktifitasRequest = new AktifitasRequest();
            UserDto currentUser = userRepository.getUser();
            aktifitasRequest.setIdPelanggan(currentUser == null ? null : currentUser.getIdPelanggan());
            // For example, with pageIndex set to 2 the request carries limit "15" and pageIn "2".
            aktifitasRequest.setLimit("15");
            aktifitasRequest.setPageIn(String.valueOf(pageIndex));
            UserDto currentUser2 = userRepository.getUser();
            aktifitasRequest.setIdPelanggan(currentUser2 == null ? null : currentUser2.getIdPelanggan());
            // Callbacks 0 and 1 bracket the request, callback 2 receives the response and callback
            // 3 receives the error.
            disposables.add(informasiRepository.apiRepository.apiService
                    .getAktifitas(aktifitasRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(new ActivityHistoryCallback(this,0))
                    .doFinally(new ActivityHistoryCallback(this,1))
                    .subscribe(
                            new ActivityHistoryCallback(this,2),
                            new ActivityHistoryCallback(this,3)
                    )
            );
        } catch (Exception e) {
            // Only synchronous failures land here, and a missing user prints as "null" in the
            // report.
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("PilihPaket - getLayananTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto reportUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception, "PilihPaket - getLayananTryCatch: " + (reportUser == null ? null : reportUser.getIdPengguna()) + ", " + e.getMessage());

        }
    }

    @Override
    public final void showTrackingDetail(final Context context, final String idJenis, final String idTiketPermohonan) {
        try {
            ActivationRequest activationRequest = new ActivationRequest();
            activationRequest.setIdJenis(idJenis);
            activationRequest.setIdTiketPermohonan(idTiketPermohonan);
            activationRequest.setDeviceType("ANDROID-" + Build.MODEL);
            activationRequest.setDeviceVersion("1.0.0");
            activationRequest.setDeviceMerk(Build.MODEL);
            activationRequest.setAppVersion("1");
            activationRequest.setDeviceOs("1");
            activationRequest.setDeviceType("1");
            // A null context passes a null resolver to getString. Any exception this raises is
            // caught and reported below, and the request is not sent.
            activationRequest.setImei(Settings.Secure.getString(context == null ? null : context.getContentResolver(), Settings.Secure.ANDROID_ID));
            // Unlike loadActivities, this goes through the repository's getActivationTracking call and uses the
            // shared CallbackSlot hooks for subscribe and finally.
            disposables.add(informasiRepository
                    .getActivationTracking(activationRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(CallbackSlot.ON_SUBSCRIBE)
                    .doFinally(CallbackSlot.ON_FINALLY)
                    .subscribe(
                            new ActivityHistoryCallback(this,4),
                            new ActivityHistoryCallback(this,5)
                    )
            );
        } catch (Exception e) {
            // Request failures do not reach this block; they go to callback 5.
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("DashboardgetDataDashboardTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto reportUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception, "getDataDashboardTryCatch: " + (reportUser == null ? null : reportUser.getIdPengguna()) + ", " + e.getMessage());

        }
    }

    /**
     * Returns the held instance itself, so changes the caller makes to it alter the current
     * selection.
     */
    @Override
    public final TrackingDashbordDto getSelectedTracking() {
        return this.trackingDashboard;
    }

    @Override
    public final void setSelectedTracking(TrackingDashbordDto trackingDashboard) {
        // A null argument is ignored and the previous selection is kept, which keeps the getter
        // non-null.
        if (trackingDashboard != null)
            this.trackingDashboard = trackingDashboard;
    }
}
