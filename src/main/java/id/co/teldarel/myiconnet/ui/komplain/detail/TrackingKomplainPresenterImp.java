/*
 * Loads the tracking history for one complaint ticket. showTrackingSummary first clears the shared
 * list and shows it empty. It then builds an ActivationRequest from the two ticket ids and device
 * details, and subscribes to the repository call on the io scheduler, with results observed on the
 * ui scheduler. TrackingResponseCallback instances tagged 0 and 1 take the success and error
 * signals. Any exception while building or subscribing is recorded as a non-fatal crash report,
 * not rethrown.
 */
package id.co.teldarel.myiconnet.ui.komplain.detail;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.laporan.buat.CallbackSlot;

import id.co.teldarel.myiconnet.data.model.api.request.ActivationRequest;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import tracking.TrackingKomplainPresenter;
import tracking.TrackingKomplainView;
import tracking.TrackingResponseCallback;

import util.CrashReporter;

public final class TrackingKomplainPresenterImp extends BasePresenterImp<TrackingKomplainView> implements TrackingKomplainPresenter {
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    /**
     * Stored next to the one given to super; the subscription below reads the inherited
     * schedulerProvider, not this field.
     */
    public final SchedulerProvider provider;

    @Inject
    public TrackingKomplainPresenterImp(UserRepository _userRepository, InformasiRepository _informasiRepository, SchedulerProvider _provider) {
        super(_provider);
        Intrinsics.checkNotNullParameter(_userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(_informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(_provider, "provider");
        this.userRepository = _userRepository;
        this.informasiRepository = _informasiRepository;
        this.provider = _provider;
        // Created once here and only cleared later, so the object passed to the view stays the
        // same instance across calls.
        activationTrackingList = new ArrayList();
    }

    /**
     * Final and shared with the view through showTrackingList; it is emptied at the start of every
     * summary request.
     */
    public final ArrayList<ActivationTrackingDto> activationTrackingList;

    @Override
    public final void showTrackingSummary(Context context, String idJenis, String idTiketPermohonan){
        // Clearing and showing the empty list first removes rows from a previous ticket before the
        // new request starts.
        activationTrackingList.clear();
        getViewHelper().showTrackingList(activationTrackingList);
        try{
            ActivationRequest request = new ActivationRequest();
            request.setIdJenis(idJenis);
            request.setIdTiketPermohonan(idTiketPermohonan);

            // The model string is read once and reused for the device type prefix and the brand
            // field.
            String extraInfo = Build.MODEL;

            request.setDeviceType("ANDROID-" + extraInfo);
            request.setDeviceVersion("1.0.0");
            request.setDeviceMerk(extraInfo);
            request.setAppVersion("1");
            request.setDeviceOs("1");
            request.setDeviceType("1");
            // A null context passes a null resolver instead of skipping the lookup; any exception
            // from here lands in the catch below. The ANDROID_ID value is sent in the imei field.
            request.setImei(Settings.Secure.getString(context==null?null :context.getContentResolver(), Settings.Secure.ANDROID_ID));


            // CallbackSlot actions run on subscribe and on termination; the subscription joins the
            // presenter's disposables container.
            disposables.add(informasiRepository.getActivationTracking(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(CallbackSlot.ON_TRACKING_SUBSCRIBE)
                    .doFinally(CallbackSlot.ON_TRACKING_FINALLY)
                    .subscribe(
                            new TrackingResponseCallback(this, 0),
                            new TrackingResponseCallback(this, 1)
                    )

            );

        } catch (Exception e) {
            // The user id prints as null when no user is stored, e.g.
            // "DashboardgetDataDashboardTryCatch: null, <message>"; the screen keeps the empty
            // list.
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("DashboardgetDataDashboardTryCatch: "
                    + (user == null ? null : user.getIdPengguna())
                    + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception,"getDataDashboardTryCatch: "
                    + (currentUser == null ? null : currentUser.getIdPengguna())
                    + ", " + e.getMessage());
        }

    }
}
