/*
 * Presenter for the dashboard shown to users without a subscription: it feeds the view from the
 * cached user record and starts network calls for OTP requests, activation tracking and the
 * dashboard data. loadData reads everything through userRepository.getUser() and makes no network
 * call. updateLocation must run before openHelpCenter for the dashboard request to carry real
 * coordinates; until then latitude and longitude stay "0.0". Each network method builds its
 * request, subscribes on io, observes on ui, adds the subscription to the inherited disposables,
 * and routes the outcome to DashboardNonMemberCallback by code. Exceptions raised while building a
 * request are logged as non-fatal crashes.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.nonmember;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import app.dashboard.nonmember.DashboardLoadingCallback;
import app.dashboard.nonmember.DashboardNonMemberCallback;
import app.dashboard.nonmember.DashboardView;
import app.dashboard.nonmember.NonMemberView;

import id.co.teldarel.myiconnet.data.model.api.request.ActivationRequest;
import id.co.teldarel.myiconnet.data.model.api.request.DashboardRequest;
import id.co.teldarel.myiconnet.data.model.api.request.OtpRequest;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

public final class DashboardNonMemberPresenterImp
        extends BasePresenterImp<DashboardView>
        implements NonMemberView {

    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    /**
     * Holds the same scheduler provider that is passed to the superclass constructor.
     */
    public final SchedulerProvider provider;

    /**
     * These lists start empty and, being final, keep the same instance for the presenter's life;
     * only their contents can change.
     */
    public final ArrayList<PaketOfferDto> paketOfferList = new ArrayList<>();
    public final ArrayList<NewsDto> newsList = new ArrayList<>();
    public final ArrayList<RatingPetugasDto> ratingPetugasList = new ArrayList<>();
    public final ArrayList<TrackingDashbordDto> trackingList = new ArrayList<>();
    public final ArrayList<ActivationTrackingDto> activationTrackingList = new ArrayList<>();
    public final ArrayList<PromoDto> promoList = new ArrayList<>();
    public final ArrayList<PaketOfferDto> addonOfferList = new ArrayList<>();
    /**
     * trackingDashboard starts as an empty DTO, and setTracking never stores null into it, so
     * getLastTracking returns non-null unless the public field is assigned directly;
     * selectedTracking starts null.
     */
    public TrackingDashbordDto selectedTracking, trackingDashboard = new TrackingDashbordDto();
    /**
     * The location defaults are the strings "0.0", which openHelpCenter sends as they are until
     * updateLocation replaces them.
     */
    public String tipe = "", contact = "", latitude = "0.0", longitude = "0.0";

    @Inject
    public DashboardNonMemberPresenterImp(UserRepository userRepository,
            InformasiRepository informasiRepository,
            SchedulerProvider provider) {
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
    }

    @Override public void loadData() {
        UserDto trackingUser = getUser();
        if (trackingUser != null) {
            trackingUser.getListTiketTrackingOffline();
        }
        // Each argument re-reads the user from the repository and becomes null when none is
        // stored, so the view must accept null for every field.
        getViewHelper().showDashboard(
                getUser() == null ? null : getUser().getStatusBerlangganan(),
                getUser() == null ? null : getUser().getTitleBannerNonMember(),
                getUser() == null ? null : getUser().getSubtitleBannerNonMember(),
                getUser() == null ? null : getUser().getOfferListOffline(),
                getUser() == null ? null : getUser().getTopNews(),
                getUser() == null ? null : getUser().getBannerCheckCoverage(),
                getUser() == null ? null : getUser().getBannerHeaderNonMember(),
                getUser() == null ? null : getUser().getAddonListOffline(),
                getUser() == null ? null : getUser().getListPromoOffline(),
                getUser() == null ? null : getUser().getPaketInternetDtoOffline(),
                getUser() == null ? null : getUser().getListTiketTrackingOffline());
    }

    @Override public void updateLocation(Location location) {
        // Going through String.valueOf and then BigDecimal gives plain decimal text. For example,
        // 0.00001 becomes "1.0E-5" from String.valueOf, then "0.000010" from BigDecimal.toString.
        // A null location throws here, since this method has no try block.
        latitude = (new BigDecimal(String.valueOf(location.getLatitude())).toString());
        longitude = (new BigDecimal(String.valueOf(location.getLongitude())).toString());
    }

    @Override
    public void showContactDialog(String tipeb, String contactb, Context context) {
        // tipe and contact are saved before the try, so they keep the new values even if building
        // the request fails.
        tipe = tipeb;
        contact = contactb;
        try {
            // A package name that is not found raises NameNotFoundException, which the catch below
            // logs; a null context is caught and logged the same way.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String appVersion = packageInfo.versionName;

            OtpRequest otpRequest = new OtpRequest();
            otpRequest.setTipe(tipe);
            // Only tipe "1" fills the phone and only tipe "2" fills the email; any other tipe
            // sends both empty. For tipe "2" and contact "x", telepon is "" and email is "x".
            otpRequest.setTelepon("1".equals(tipe) ? contact : "");
            otpRequest.setEmail("2".equals(tipe) ? contact : "");
            otpRequest.setOtp("");
            otpRequest.setDeviceMerk(Build.MODEL);
            otpRequest.setDeviceOs("ANDROID");
            otpRequest.setDeviceType("ANDROID-" + Build.MODEL);
            // The SDK level is sent as text; for example, 33 becomes "33".
            otpRequest.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            otpRequest.setAppVersion(appVersion);
            otpRequest.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

            // Success goes to callback code 4 and errors to code 5; the subscribe and finally
            // hooks do nothing.
            disposables.add(
                    userRepository.requestOtp(otpRequest)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doOnSubscribe(disposable -> { })
                            .doFinally(() -> { })
                            .subscribe(new DashboardNonMemberCallback(this, 4), new DashboardNonMemberCallback(this, 5))
            );
        } catch (Exception e) {
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("requestOtpNumber - requestOtpNumberTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception, "requestOtpNumber - requestOtpNumberTryCatch: " + (currentUser == null ? null : currentUser.getIdPengguna()) + ", " + e.getMessage());
        }
    }

    @Override public TrackingDashbordDto getSelectedTracking() {
        // Returns the field as it is; it stays null until something assigns it.
        return selectedTracking;
    }

    @Override public UserDto getUser() {
        return userRepository.getUser();
    }

    @Override public void showServiceName() {
    }

    @Override public void showTypeDescription() {
    }

    @Override public TrackingDashbordDto getLastTracking() {
        return trackingDashboard;
    }

    @Override public void setTracking(TrackingDashbordDto selectedTracking) {
        // A null argument is ignored, so the previous tracking is kept.
        if(selectedTracking != null) {
            this.trackingDashboard = selectedTracking;
        }
    }

    @Override public void showTicketId() {
    }

    @Override
    public void openTrackingDetail(Context context, String idJenis, String idTiketPermohonan) {
        try {
            ActivationRequest trackingRequest = new ActivationRequest();
            trackingRequest.setIdJenis(idJenis);
            trackingRequest.setIdTiketPermohonan(idTiketPermohonan);
            trackingRequest.setDeviceType("ANDROID-" + Build.MODEL);
            trackingRequest.setDeviceVersion("1.0.0");
            trackingRequest.setDeviceMerk(Build.MODEL);
            trackingRequest.setAppVersion("1");
            trackingRequest.setDeviceOs("1");
            // This later setDeviceType call replaces "ANDROID-" + model, so the request carries
            // device type "1".
            trackingRequest.setDeviceType("1");
            // The null check on context lets this method build its request without a context. In
            // the other methods a null context raises an exception inside the try, which is then
            // logged.
            trackingRequest.setImei(Settings.Secure.getString(context == null ? null : context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));


            // Success goes to callback code 0 and errors to code 1.
            disposables.add(
                    informasiRepository.getActivationTracking(trackingRequest)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doOnSubscribe(disposable -> { })
                            .doFinally(() -> { })
                            .subscribe(new DashboardNonMemberCallback(this, 0), new DashboardNonMemberCallback(this, 1))
            );
        } catch (Exception e) {
            // The log text uses the stored user's id, or null when no user is stored; the
            // exception message and the logged message begin with different prefixes.
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("DashboardgetDataDashboardTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception, "getDataDashboardTryCatch: " + (currentUser == null ? null : currentUser.getIdPengguna()) + ", " + e.getMessage());
        }
    }

    /**
     * Sends requestUserOtp with the stored user's id and the device's ANDROID_ID. Success maps to
     * callback code 6 and errors to code 7.
     */
    @Override public void requestLocationPermission(Context context) {
        try {
            OtpRequest otpRequest = new OtpRequest();
            UserDto user = userRepository.getUser();
            otpRequest.setIdPengguna(user == null ? null : user.getIdPengguna());
            // A null context throws here; the exception is caught and logged below, and no request
            // is made.
            otpRequest.setImei(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));

            disposables.add(
                    userRepository.requestUserOtp(otpRequest)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doOnSubscribe(disposable -> { })
                            .doFinally(() -> { })
                            .subscribe(new DashboardNonMemberCallback(this, 6), new DashboardNonMemberCallback(this, 7))
            );
        } catch (Exception e) {
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("PilihPaket - getLayananTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception, "PilihPaket - getLayananTryCatch: " + (currentUser == null ? null : currentUser.getIdPengguna()) + ", " + e.getMessage());
        }
    }

    @Override public void openHelpCenter(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String appVersion = packageInfo.versionName;

            DashboardRequest resultRequest = new DashboardRequest();
            UserDto user = userRepository.getUser();
            // The user is read twice, once for its type and once for the customer id; either value
            // becomes null when no user is stored.
            resultRequest.setTipePengguna(user == null ? null : user.getTipePengguna());
            UserDto customer = userRepository.getUser();
            resultRequest.setIdPelanggan(customer == null ? null : customer.getIdPelanggan());
            // The request carries an empty FCM token with the update flag set to "0".
            resultRequest.setUpdateFcmToken("0");
            resultRequest.setFcmToken("");
            resultRequest.setDeviceType("ANDROID-" + Build.MODEL);
            resultRequest.setAppVersion(appVersion);
            resultRequest.setDeviceOs("ANDROID");
            // This second device type call writes the same "ANDROID-" + model value again.
            resultRequest.setDeviceType("ANDROID-" + Build.MODEL);
            resultRequest.setImei(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            // The coordinates come from the last updateLocation call, or "0.0" if none has
            // happened yet.
            resultRequest.setLatitude(latitude);
            resultRequest.setLongitude(longitude);

            disposables.add(
                    informasiRepository.apiRepository.apiService.getDashboard(resultRequest)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doOnSubscribe(new DashboardLoadingCallback(this, 0))
                            .doFinally(new DashboardLoadingCallback(this, 0))
                            .subscribe(new DashboardNonMemberCallback(this, 2), new DashboardNonMemberCallback(this, 3))
            );
        } catch (Exception e) {
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("DashboardgetDataDashboardTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception, "getDataDashboardTryCatch: " + (currentUser == null ? null : currentUser.getIdPengguna()) + ", " + e.getMessage());
        }
    }
}
