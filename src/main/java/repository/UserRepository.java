package repository;

import com.orhanobut.hawk.Hawk;

import id.co.teldarel.myiconnet.data.model.api.request.OtpRequest;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.OtpMemberDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.data.source.db.AppDatabaseSource;

import io.reactivex.Observable;

import app.data.remote.ApiRepository;

import preferences.PrefModule;

/**
 * User and session repository: the OTP calls of the Api and the signed-in user kept in the
 * preference store under "UserDto" (read by AuthInterceptor for the token) and "is_login" (read
 * by SplashPresenterImp).
 */
public final class UserRepository {
    public final ApiRepository apiRepository;
    public final PrefModule prefModule;
    public final AppDatabaseSource database;

    public UserRepository(ApiRepository apiRepository, PrefModule prefModule, AppDatabaseSource database) {
        this.apiRepository = apiRepository;
        this.prefModule = prefModule;
        this.database = database;
    }

    /**
     * The stored user, or null before the first login and after clearData.
     */
    public UserDto getUser() {
        return Hawk.get("UserDto", null);
    }

    public void saveUser(UserDto user) {
        Hawk.put("UserDto", user);
    }

    public void setLoggedIn(boolean loggedIn) {
        Hawk.put("is_login", loggedIn);
    }

    /**
     * Removes every stored value: the user, the login flag and the Firebase token.
     */
    public void clearData() {
        Hawk.deleteAll();
    }

    public Observable<BaseResponse<DashboardDto>> requestOtp(OtpRequest request) {
        return apiRepository.apiService.requestOtp(request);
    }

    public Observable<BaseResponse<OtpMemberDto>> sendOtp(OtpRequest request) {
        return apiRepository.apiService.sendOtp(request);
    }

    /**
     * Sends the user's id and device id (the only fields the callers fill) to the logout call.
     */
    public Observable<BaseResponse<DashboardDto>> requestUserOtp(OtpRequest request) {
        return apiRepository.apiService.logout(request);
    }
}
