package id.co.teldarel.myiconnet.ui.otpmember.otpverification;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import id.co.teldarel.myiconnet.data.model.api.request.LoginRequest;
import id.co.teldarel.myiconnet.data.model.api.request.OtpRequest;
import id.co.teldarel.myiconnet.data.model.local.PelangganDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import me.OtpResponseHandler;
import me.OtpVerifyPresenter;
import me.OtpVerifyView;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

/**
 * Sends the typed OTP. On a first login (extra FIRST_LOGIN "1") it logs in by phone through
 * auth/login; otherwise it confirms an account link through otp/terima. OtpResponseHandler reads
 * the replies and fills user and customers.
 */
public final class OtpVerifyMemberActivityPresenterImp extends BasePresenterImp<OtpVerifyView> implements OtpVerifyPresenter {
    public final UserRepository userRepository;
    public UserDto user;
    public final ArrayList<PelangganDto> customers = new ArrayList<>();
    /**
     * Coordinates stay empty until updateLocation runs, as in the login screen.
     */
    public String latitude = "";
    public String longitude = "";

    @Inject
    public OtpVerifyMemberActivityPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.userRepository = userRepository;
    }

    @Override
    public final void updateLocation(Location location) {
        latitude = new BigDecimal(String.valueOf(location.getLatitude())).toString();
        longitude = new BigDecimal(String.valueOf(location.getLongitude())).toString();
    }

    /**
     * metode is the channel of the code ("1" phone, "2" email) and nilai the number or address it
     * went to. context is the verification screen, whose intent tells a first login apart.
     */
    @Override
    public final void sendOtpNumber(String otp, String metode, String nilai, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if ("1".equals(((Activity) context).getIntent().getStringExtra("FIRST_LOGIN"))) {
                LoginRequest request = new LoginRequest();
                request.setPhoneNumber(nilai);
                request.setOtp(otp);
                request.setEmail("");
                request.setName("");
                request.setPhoto("");
                request.setImei(imei);
                request.setDeviceOs("ANDROID");
                request.setDeviceType("ANDROID-" + Build.MODEL);
                request.setDeviceMerk(Build.MODEL);
                request.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
                request.setAppVersionDevice(versionName);
                // The Google sign-in sends loginBy "1"; the phone login is the second way in.
                request.setLoginBy("2");
                request.setLatitude(latitude);
                request.setLongitude(longitude);
                disposables.add(userRepository.apiRepository.apiService.login(request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSubscribe(new OtpResponseHandler(this, 5))
                        .doFinally(new OtpResponseHandler(this, 5))
                        .subscribe(new OtpResponseHandler(this, 2), new OtpResponseHandler(this, 4)));
            } else {
                OtpRequest request = new OtpRequest();
                request.setTipe(metode);
                // As when the code was requested: "1" sends nilai as the phone, "2" as the email.
                request.setTelepon("1".equals(metode) ? nilai : "");
                request.setEmail("2".equals(metode) ? nilai : "");
                request.setOtp(otp);
                UserDto current = userRepository.getUser();
                request.setIdPengguna(current == null ? null : current.getIdPengguna());
                request.setDeviceMerk(Build.MODEL);
                request.setDeviceOs("ANDROID");
                request.setDeviceType("ANDROID-" + Build.MODEL);
                request.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
                request.setAppVersion(versionName);
                request.setImei(imei);
                disposables.add(userRepository.sendOtp(request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSubscribe(new OtpResponseHandler(this, 5))
                        .doFinally(new OtpResponseHandler(this, 5))
                        .subscribe(new OtpResponseHandler(this, 0), new OtpResponseHandler(this, 1)));
            }
        } catch (Exception e) {
            // As in the other presenters, a failure before sending is only reported as non-fatal.
            UserDto current = userRepository.getUser();
            String idPengguna = current == null ? null : current.getIdPengguna();
            new CrashReporter().recordNonFatal(new Exception("otpVerifyMemberActivity - sendOtpNumberTryCatch: " + idPengguna + ", " + e.getMessage()), "otpVerifyMemberActivity - sendOtpNumberTryCatch: " + idPengguna + ", " + e.getMessage());
        }
    }
}
