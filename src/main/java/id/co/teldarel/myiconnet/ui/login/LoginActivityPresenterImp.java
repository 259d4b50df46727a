package id.co.teldarel.myiconnet.ui.login;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.c_2;

import app.ui.util.AesEncryptor;

import g5.a_2;

import id.co.teldarel.myiconnet.data.model.api.request.LoginRequest;
import id.co.teldarel.myiconnet.data.model.local.PelangganDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.iconpln.icrm.customer.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import k5.j2_2;
import k5.n0_2;

import kotlin.jvm.internal.Intrinsics;

import l5.r_2;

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
    public n0_2 googleApiClient;
    public UserDto userDto;
    public String latitude;
    public String longitude;
    public ArrayList<PelangganDto> pelangganList;

    @Inject
    public LoginActivityPresenterImp(UserRepository _userRepository, SchedulerProvider _provider) {
        super(_provider);
        Intrinsics.e(_userRepository, "userRepository");
        Intrinsics.e(_provider, "provider");
        this.userRepository = _userRepository;
        userDto = new UserDto(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1,
                131071, null);
        latitude = "";
        longitude = "";
        pelangganList = new ArrayList();
    }

    @Override
    public final void pushLocation(Location location) {
        latitude = new BigDecimal(String.valueOf(location.getLatitude())).toString();
        longitude = new BigDecimal(String.valueOf(location.getLongitude())).toString();
    }

    @Override
    public final void requestLocation(Context context) {
        Intrinsics.e(context, "context");
        // Builds the Google sign-in options and the API client, then connects it
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.y;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        ArrayList defaultScopes = defaultOptions.p;
        HashSet scopes = new HashSet<>(defaultScopes);
        boolean firstOptionFlag = defaultOptions.s;
        boolean secondOptionFlag = defaultOptions.t;
        String existingClientId = defaultOptions.u;
        Account account = defaultOptions.q;
        String optionValue = defaultOptions.v;
        Map<Integer, a_2> extensions = GoogleSignInOptions.N(defaultOptions.w);
        String extraOptionValue = defaultOptions.x;
        scopes.add(GoogleSignInOptions.z);
        String webClientId = context.getString(R.string.default_web_client_id);
        r_2.g(webClientId);
        r_2.b(existingClientId == null || existingClientId.equals(webClientId), "two different server client ids provided");
        if (scopes.contains(GoogleSignInOptions.C)) {
            Scope scope = GoogleSignInOptions.B;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.A);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, account, true, firstOptionFlag,
                secondOptionFlag, webClientId, optionValue, extensions, extraOptionValue);
        Set requiredScopes = new HashSet<>();
        Set impliedScopes = new HashSet<>();
        p0.a_2 scopeSettings = new p0.a_2<>();
        p0.a_2 apiOptions = new p0.a_2<>();
        i5.e_2 apiAvailability = i5.e_2.d;
        o6.b_2 signInClientBuilder = o6.e_2.a;
        ArrayList<c_2.a_2> connectionCallbacks = new ArrayList<>();
        ArrayList<c_2.b_2> connectionFailedListeners = new ArrayList<>();
        Looper mainLooper = context.getMainLooper();
        String packageName = context.getPackageName();
        String contextClassName = context.getClass().getName();
        com.google.android.gms.common.api.a_2 signInApi = e5.a_2.a;
        r_2.k(signInApi, "Api must not be null");
        apiOptions.put(signInApi, signInOptions);
        com.google.android.gms.common.api.a_2.e_2 baseClientBuilder = signInApi.a;
        r_2.k(baseClientBuilder, "Base client builder must not be null");
        List impliedScopeList = baseClientBuilder.a(signInOptions);
        impliedScopes.addAll(impliedScopeList);
        requiredScopes.addAll(impliedScopeList);
        connectionCallbacks.add(new LoginConnectionListener(this));
        r_2.b(!apiOptions.isEmpty(), "must call addApi() to add at least one API");
        o6.a_2 defaultSignInOptions = o6.a_2.o;
        com.google.android.gms.common.api.a_2<o6.a_2> signInClientApi = o6.e_2.c;
        o6.a_2 clientSignInOptions = apiOptions.containsKey(signInClientApi)
                ? (o6.a_2) apiOptions.getOrDefault(signInClientApi, null)
                : defaultSignInOptions;
        l5.e_2 clientSettings = new l5.e_2(null, requiredScopes, scopeSettings, packageName, contextClassName,
                clientSignInOptions);
        Map settingsMap = clientSettings.d;
        p0.a_2 apiSettingsFlags = new p0.a_2<>();
        p0.a_2 clients = new p0.a_2<>();
        ArrayList<j2_2> clientCallbacks = new ArrayList<>();
        Iterator iterator = apiOptions.keySet().iterator();
        com.google.android.gms.common.api.a_2 exclusiveApi = null;
        while (iterator.hasNext()) {
            com.google.android.gms.common.api.a_2 api = (com.google.android.gms.common.api.a_2) iterator.next();
            Object apiOption = apiOptions.getOrDefault(api, null);
            boolean hasSettings = settingsMap.get(api) != null;
            apiSettingsFlags.put(api, hasSettings);
            j2_2 clientCallback = new j2_2(api, hasSettings);
            clientCallbacks.add(clientCallback);
            com.google.android.gms.common.api.a_2.a_3 clientBuilder = api.a;
            Objects.requireNonNull(clientBuilder, "null reference");
            com.google.android.gms.common.api.a_2.f_2 client = clientBuilder.b(context, mainLooper, clientSettings,
                    apiOption, clientCallback, clientCallback);
            clients.put(api.b, client);
            if (client.d()) {
                if (exclusiveApi != null) {
                    String apiName = api.c;
                    String otherApiName = exclusiveApi.c;
                    int capacity = String.valueOf(apiName).length() + 21 + String.valueOf(otherApiName).length();
                    String message = new StringBuilder(capacity).append(apiName).append(" cannot be used with ")
                            .append(otherApiName).toString();
                    throw new IllegalStateException(message);
                }
                exclusiveApi = api;
            }
        }
        if (exclusiveApi != null) {
            boolean sameScopes = requiredScopes.equals(impliedScopes);
            Object[] formatArgs = {exclusiveApi.c};
            if (!sameScopes) {
                String message = String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                        formatArgs);
                throw new IllegalStateException(message);
            }
        }
        int clientMode = n0_2.l(clients.values(), true);
        ReentrantLock lock = new ReentrantLock();
        n0_2 apiClient = new n0_2(context, lock, mainLooper, clientSettings, apiAvailability, signInClientBuilder,
                apiSettingsFlags, connectionCallbacks, connectionFailedListeners, clients, -1, clientMode, clientCallbacks);
        Set<c_2> allClients = c_2.a;
        synchronized (allClients) {
            allClients.add(apiClient);
        }
        googleApiClient = apiClient;
        apiClient.j();
    }

    @Override
    public final void login(String email, String username, String photoUrl, Context context) {
        Intrinsics.e(context, "context");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.d(packageInfo, "context.packageManager.g…o(context.packageName, 0)");
            String versionName = packageInfo.versionName;
            Intrinsics.d(versionName, "packageInfo.versionName");

            LoginRequest request = new LoginRequest(null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, 0x3FFF, null);

            String algo = context.getResources().getString(R.string.ALGORITM);
            Intrinsics.d(algo, "context.resources.getString(R.string.ALGORITM)");

            int index = AesEncryptor.DEFAULT_MODE;
            Intrinsics.c(email);
            String key = context.getResources().getString(R.string.SECRET_KEY);
            Intrinsics.d(key, "context.resources.getString(R.string.SECRET_KEY)");

            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(qg.c_2.b), "AES");
            IvParameterSpec iv = new IvParameterSpec(new byte[16]);
            request.setEmail(AesEncryptor.encrypt(algo, email, secretKeySpec, iv));

            request.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            request.setName(username);
            request.setOtp("");
            request.setPhoneNumber("");
            request.setDeviceOs("ANDROID");
            String deviceSubStream = Build.MODEL;
            request.setDeviceType("ANDROID-" + deviceSubStream);
            request.setAppVersionDevice(versionName);
            request.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            request.setDeviceMerk(deviceSubStream);
            request.setLoginBy("1");
            request.setLatitude(latitude);
            request.setLongitude(longitude);
            request.setPhoto(photoUrl);

            disposables.c(userRepository.apiHelper.apiService.login(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(new LoginLoadingCallback(this))
                    .doFinally(new LoginLoadingCallback(this))
                    .subscribe(new LoginResponseCallback(this, 0), new LoginResponseCallback(this, 1))
            );
        } catch (Exception e2) {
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
