/*
 * Builds an OTP login request from the phone number, the device model, the SDK level, the app
 * version and the ANDROID_ID, then sends it through the user repository's API service. The network
 * call subscribes on the io scheduler and delivers on the ui scheduler. LoginPhoneRequestHandler
 * instances, told apart by their final int, receive the subscribe, finally, success and error
 * events; the success handler also gets "1" and the number. The subscription goes into the
 * inherited disposables container. Any exception thrown while building or subscribing is reported
 * as a non-fatal through CrashReporter instead of reaching the caller.
 */
package id.co.teldarel.myiconnet.ui.login.phone;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import id.co.teldarel.myiconnet.data.model.api.request.LoginOtpRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import loginphone.LoginPhonePresenter;
import loginphone.LoginPhoneRequestHandler;
import loginphone.LoginPhoneView;

import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

public final class LoginPhonePresenterImp extends BasePresenterImp<LoginPhoneView> implements LoginPhonePresenter {
    public final UserRepository userRepository;

    @Inject
    public LoginPhonePresenterImp(UserRepository userRepository, SchedulerProvider provider){
        super(provider);
        this.userRepository = userRepository;
    }

    @Override
    public final void requestOtpNumber(final String type, String no, final Context context) {
        try {
            // getPackageInfo declares NameNotFoundException, which the catch below absorbs.
            // versionName is sent as it is, even when it is null.
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            final String version = packageInfo.versionName;
            final LoginOtpRequest request = new LoginOtpRequest();
            String telepon;
            if (Intrinsics.areEqual("1", "1")) {
                telepon = no;
            } else {
                telepon = "";
            }

            request.setTelepon(telepon);
            request.setDeviceMerk(Build.MODEL);
            request.setDeviceOs("ANDROID");
            request.setDeviceType("ANDROID-" + Build.MODEL);
            request.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            request.setAppVersion(version);
            // The ANDROID_ID setting travels in the request's imei field.
            request.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

            // doOnSubscribe fires when the request starts, and doFinally fires after success,
            // error or disposal. That makes them the hooks that bracket the request.
            disposables.add(
                    userRepository.apiRepository.apiService.loginRequestOtp(request)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doOnSubscribe(new LoginPhoneRequestHandler(this,0))
                            .doFinally(new LoginPhoneRequestHandler(this,1))
                            .subscribe(
                                    new LoginPhoneRequestHandler(this, "1", no, 3),
                                    new LoginPhoneRequestHandler(this,2)
                            )
            );
        } catch (Exception e) {
            // Only synchronous failures reach this point, because network errors go to the error
            // handler passed to subscribe. If no user is stored, the id prints as "null". For
            // example, a missing user and a message of "x" give "requestOtpNumber -
            // requestOtpNumberTryCatch: null, x".
            UserDto user = this.userRepository.getUser();
            Exception exception = new Exception("requestOtpNumber - requestOtpNumberTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = this.userRepository.getUser();
            crashReporter.recordNonFatal(exception, "requestOtpNumber - requestOtpNumberTryCatch: " + (currentUser == null ? null : currentUser.getIdPengguna()) + ", " + e.getMessage());
        }
    }
}
