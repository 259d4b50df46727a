/*
 * Requests a one-time code by phone or email, depending on the given type, and sends device and
 * app details with it through the user repository. The type and contact are kept in fields. The
 * call runs on the io scheduler, and its result reaches OtpRequestCallback success and error
 * consumers bound to this presenter on the ui scheduler. Failures while the request is built or
 * subscribed are reported as non-fatal crashes that include the user's id.
 */
package id.co.teldarel.myiconnet.ui.otpmember;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import id.co.teldarel.myiconnet.data.model.api.request.OtpRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import pilihmetode.OtpRequestCallback;
import pilihmetode.PilihMetodePresenter;
import pilihmetode.PilihMetodeView;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

import text.MessageFormatter;

import app.laporan.buat.CallbackSlot;

public final class PilihMetodeActivityPresenterImp extends BasePresenterImp<PilihMetodeView> implements PilihMetodePresenter {
    /**
     * contact and tipe start as empty strings and then hold the last values passed to
     * requestOtpNumber.
     */
    public String contact;
    public final SchedulerProvider provider;
    public String tipe;
    public final UserRepository userRepository;

    @Inject
    public PilihMetodeActivityPresenterImp(UserRepository userRepository2, InformasiRepository informasiRepository2, SchedulerProvider provider2) {
        super(provider2);
        Intrinsics.checkNotNullParameter(userRepository2, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository2, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider2, "provider");
        this.userRepository = userRepository2;
        this.provider = provider2;
        this.tipe = "";
        this.contact = "";
    }

    @Override // pilihmetode.PilihMetodePresenter
    public final void requestOtpNumber(String tipe2, String contact2, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both values are stored before the try block, so they are kept even when building the
        // request fails.
        this.tipe = tipe2;
        this.contact = contact2;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g…o(context.packageName, 0)");
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            OtpRequest otpRequest = new OtpRequest();
            otpRequest.setTipe(this.tipe);
            // If tipe is "1", contact goes to telepon and email is ""; if it is "2", the reverse
            // happens; any other value, null included, leaves both empty. For example, tipe "2"
            // with contact "x" gives telepon "" and email "x".
            otpRequest.setTelepon(Intrinsics.areEqual(this.tipe, "1") ? this.contact : "");
            otpRequest.setEmail(Intrinsics.areEqual(this.tipe, "2") ? this.contact : "");
            // The otp field is always sent empty in this request.
            otpRequest.setOtp("");
            String MODEL = Build.MODEL;
            otpRequest.setDeviceMerk(MODEL);
            otpRequest.setDeviceOs("ANDROID");
            otpRequest.setDeviceType("ANDROID-" + MODEL);
            otpRequest.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            otpRequest.setAppVersion(versionName);
            // The imei field is filled with the ANDROID_ID secure setting string.
            otpRequest.setImei(Settings.Secure.getString(context.getContentResolver(), "android_id"));
            // The Disposable is kept in disposables, and the CallbackSlot actions run when the
            // request is subscribed and when it terminates.
            this.disposables.add(this.userRepository.requestOtp(otpRequest).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(CallbackSlot.OTP_ON_SUBSCRIBE).doFinally(CallbackSlot.OTP_ON_FINALLY).subscribe(new OtpRequestCallback(this, 0), new OtpRequestCallback(this, 1)));
        } catch (Exception e) {
            // The report text has a fixed label, the user's idPengguna (null without a user) and
            // the exception message, and is used for both the wrapped exception and
            // recordNonFatal.
            UserDto userDto = this.userRepository.getUser();
            String idPengguna = userDto == null ? null : userDto.getIdPengguna();
            Exception exception = new Exception(MessageFormatter.concat("requestOtpNumber - requestOtpNumberTryCatch: ", idPengguna, ", ", e.getMessage()));
            CrashReporter crashReporter = new CrashReporter();
            UserDto userDto2 = this.userRepository.getUser();
            String idPengguna2 = userDto2 != null ? userDto2.getIdPengguna() : null;
            crashReporter.recordNonFatal(exception, MessageFormatter.concat("requestOtpNumber - requestOtpNumberTryCatch: ", idPengguna2, ", ", e.getMessage()));
        }
    }
}
