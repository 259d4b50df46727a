/*
 * Sends the OTP request used to link a member account, and keeps the last chosen channel and
 * target. requestOtp records the type and value and collects app and device details into an
 * OtpRequest. It runs the repository call on the io scheduler and delivers results on the ui
 * scheduler to two callbacks. Failures raised while building or starting the request are reported
 * as non-fatal crashes rather than reaching the view. getUser passes through the stored user,
 * which the activity uses for its label.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.member.newacount;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import app.laporan.buat.CallbackSlot;

import util.CrashReporter;

import id.co.teldarel.myiconnet.data.model.api.request.OtpRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import tambahakun.TambahAkunCallback;
import tambahakun.TambahAkunPresenter;
import tambahakun.TambahAkunView;

import text.MessageFormatter;

/**
 * Presenter untuk menambahkan akun member melalui verifikasi otp
 */
public final class TambahAkunPresenterImp extends BasePresenterImp<TambahAkunView> implements TambahAkunPresenter {

    /**
     * repository user yang digunakn untuk api
     */
    public final UserRepository userRepository;

    /**
     * penyedia scheduler untuk pemanggilan api
     */
    public final SchedulerProvider provider;

    /**
     * Last requested channel: "1" means phone, "2" means email; it starts empty.
     */
    public String otpType;

    /**
     * Phone number or email address the OTP goes to, paired with otpType.
     */
    public String otpTarget;

    /**
     * informasiRepository is only null-checked here. provider is kept as a field and also handed
     * to the base class, whose schedulerProvider the request uses.
     */
    @Inject
    public TambahAkunPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.userRepository = userRepository;
        this.provider = provider;
        this.otpType = "";
        this.otpTarget = "";
    }

    /**
     * memanggil api request otp untuk member
     */
    @Override
    public final void requestOtp(String id, String nama, Context context) {
        // Both values are stored before anything can fail, so they stay set even when the request
        // is never sent.
        this.otpType = id;
        this.otpTarget = nama;
        try {
            // getPackageInfo can throw NameNotFoundException, and a null versionName fails the
            // check below; both end in the catch block.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g\u2026o(context.packageName, 0)");
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");

            // 2047 adalah mask parameter default, semua field memakai nilai bawaan
            OtpRequest request = new OtpRequest();

            request.setTipe(otpType);
            request.setTelepon(Intrinsics.areEqual(otpType, "1") ? otpTarget : "");
            request.setEmail(Intrinsics.areEqual(otpType, "2") ? otpTarget : "");
            request.setOtp("");
            request.setDeviceMerk(android.os.Build.MODEL);
            request.setDeviceOs("ANDROID");
            request.setDeviceType("ANDROID-" + android.os.Build.MODEL);
            request.setDeviceVersion(String.valueOf(android.os.Build.VERSION.SDK_INT));
            request.setAppVersion(versionName);
            // The imei field carries Settings.Secure.ANDROID_ID, not a hardware identifier.
            request.setImei(Settings.Secure.getString(context.getContentResolver(), "android_id"));

            // The subscription joins the shared disposables; the callback with index 0 takes the
            // success value and the one with index 1 the error.
            disposables.add(userRepository.requestOtp(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(CallbackSlot.ON_SUBSCRIBE)
                    .doFinally(CallbackSlot.ON_FINALLY)
                    .subscribe(
                            new TambahAkunCallback(this, 0),
                            new TambahAkunCallback(this, 1)
                    ));
        } catch (Exception e) {
            // This path only logs; the view receives no callback from it.
            String str = "requestOtpNumber - requestOtpNumberTryCatch: ";
            UserDto user = userRepository.getUser();
            // The text joins the prefix, the user's id (null when no user is stored) and the
            // exception message, and the same text is used as both the wrapped exception's message
            // and the log note.
            Exception exception = new Exception(MessageFormatter.concat(str, user == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
            CrashReporter crashReporter = new CrashReporter();
            UserDto user2 = userRepository.getUser();
            crashReporter.recordNonFatal(exception, MessageFormatter.concat(str, user2 != null ? user2.getIdPengguna() : null, ", ", e.getMessage()));
        }
    }

    /**
     * mengambil data user
     */
    @Override
    public final UserDto getUser() {
        return userRepository.getUser();
    }
}
