/*
 * Drives Google-based login. requestLocation builds and connects a GoogleApiClient for sign-in,
 * and pushLocation stores the latest coordinates. login assembles a LoginRequest from the account
 * data, the device details and those stored coordinates, with the email AES-encrypted using an
 * algorithm name and key read from string resources. The call runs on the io scheduler and is
 * observed on the ui scheduler. LoginLoadingCallback runs on subscribe and on finish, and
 * LoginResponseCallback instances tagged 0 and 1 take the success and error results.
 */
package id.co.teldarel.myiconnet.ui.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import app.ui.util.AesEncryptor;

import id.co.teldarel.myiconnet.data.model.api.request.LoginRequest;
import id.co.teldarel.myiconnet.data.model.local.PelangganDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.iconpln.icrm.customer.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginConnectionListener;
import app.login.LoginLoadingCallback;
import app.login.LoginPresenter;
import app.login.LoginResponseCallback;
import app.login.LoginView;

import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

public final class LoginActivityPresenterImp extends BasePresenterImp<LoginView> implements LoginPresenter {
    public final UserRepository userRepository;
    /**
     * Replaced on each requestLocation call, after the previous client is disconnected.
     */
    public GoogleApiClient googleApiClient;
    public UserDto userDto;
    /**
     * Held as decimal strings ready for the request; they stay "" until pushLocation runs.
     */
    public String latitude;
    public String longitude;
    public ArrayList<PelangganDto> pelangganList;

    @Inject
    public LoginActivityPresenterImp(UserRepository _userRepository, SchedulerProvider _provider) {
        super(_provider);
        Intrinsics.checkNotNullParameter(_userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(_provider, "provider");
        this.userRepository = _userRepository;
        userDto = new UserDto();
        latitude = "";
        longitude = "";
        pelangganList = new ArrayList();
    }

    @Override
    public final void pushLocation(Location location) {
        // Passing through String.valueOf and then BigDecimal gives plain notation for small
        // values. For example, 0.0001 is "1.0E-4" from String.valueOf and becomes "0.00010" here.
        latitude = new BigDecimal(String.valueOf(location.getLatitude())).toString();
        longitude = new BigDecimal(String.valueOf(location.getLongitude())).toString();
    }

    @Override
    public final void requestLocation(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds the Google sign-in options and the API client, then connects it
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .build();
        // Disconnecting the old client first keeps repeated calls from leaving several clients
        // connected. LoginConnectionListener receives this presenter for the new client's
        // connection callbacks.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        googleApiClient = new GoogleApiClient.Builder(context.getApplicationContext())
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .addConnectionCallbacks(new LoginConnectionListener(this))
                .build();
        googleApiClient.connect();
    }

    @Override
    public final void login(String email, String username, String photoUrl, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // versionName fills the app version field; a missing package throws
            // NameNotFoundException, which the catch below records.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g…o(context.packageName, 0)");
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");

            LoginRequest request = new LoginRequest();

            // The cipher transformation is read from the ALGORITM resource and passed unchanged to
            // AesEncryptor.
            String algo = context.getResources().getString(R.string.ALGORITM);
            Intrinsics.checkNotNullExpressionValue(algo, "context.resources.getString(R.string.ALGORITM)");

            int index = AesEncryptor.DEFAULT_MODE;
            // A null email throws here, inside the try, so no request is sent and the failure
            // becomes a non-fatal report.
            Intrinsics.checkNotNull(email);
            String key = context.getResources().getString(R.string.SECRET_KEY);
            Intrinsics.checkNotNullExpressionValue(key, "context.resources.getString(R.string.SECRET_KEY)");

            // The key bytes are the UTF-8 encoding of the SECRET_KEY resource. AES accepts only
            // 16, 24 or 32 byte keys, so other lengths fail during encryption and land in the
            // catch.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(kotlin.text.Charsets.UTF_8), "AES");
            IvParameterSpec iv = new IvParameterSpec(new byte[16]);
            request.setEmail(AesEncryptor.encrypt(algo, email, secretKeySpec, iv));

            // ANDROID_ID is sent in the imei field.
            request.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            request.setName(username);
            request.setOtp("");
            request.setPhoneNumber("");
            request.setDeviceOs("ANDROID");
            String deviceSubStream = Build.MODEL;
            request.setDeviceType("ANDROID-" + deviceSubStream);
            request.setAppVersionDevice(versionName);
            // SDK_INT, e.g. 33, becomes the device version string "33", while deviceOs is fixed to
            // "ANDROID".
            request.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            request.setDeviceMerk(deviceSubStream);
            request.setLoginBy("1");
            // Sends whatever pushLocation last stored, or "" for both if it never ran.
            request.setLatitude(latitude);
            request.setLongitude(longitude);
            request.setPhoto(photoUrl);

            // Separate LoginLoadingCallback instances run on subscribe and on termination, and the
            // subscription joins disposables.
            disposables.add(userRepository.apiRepository.apiService.login(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(new LoginLoadingCallback(this))
                    .doFinally(new LoginLoadingCallback(this))
                    .subscribe(new LoginResponseCallback(this, 0), new LoginResponseCallback(this, 1))
            );
        } catch (Exception e2) {
            // The user id prints as null when no user is stored, e.g. "Login - loginTryCatch:
            // null, <message>"; the exception is not rethrown.
            UserDto user = userRepository.getUser();
            String str = "Login - loginTryCatch: " + (user == null
                    ? null
                    : user.getIdPengguna()) + ", " + e2.getMessage();
            Exception exception = new Exception(str);
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception, "Login - loginTryCatch: " + (currentUser == null
                    ? null
                    : currentUser.getIdPengguna()) + ", " + e2.getMessage());
        }
    }
}
