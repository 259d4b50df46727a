/*
 * Sends the two account requests behind the non-member profile: an OTP request for a phone number
 * or email, and a user request that carries the stored user id. Each method builds an OtpRequest,
 * runs the repository call on the io scheduler, delivers it on the ui scheduler, adds the
 * subscription to the inherited disposables, and passes the result and the error to
 * ProfilNonMemberHandler instances with their own indices. Exceptions raised while a request is
 * built or subscribed are caught and reported as non-fatal with the user id instead of reaching
 * the caller.
 */
package id.co.teldarel.myiconnet.ui.master.profil.nonmember;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import util.CrashReporter;

import id.co.teldarel.myiconnet.data.model.api.request.OtpRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import profilnonmember.ProfilNonMemberHandler;
import profilnonmember.ProfilNonMemberPresenter;
import profilnonmember.ProfilNonMemberView;

import repository.InformasiRepository;
import repository.UserRepository;

import app.laporan.buat.CallbackSlot;

import scheduler.SchedulerProvider;

public final class ProfilNonMemberPresenterImp extends BasePresenterImp<ProfilNonMemberView>
    implements ProfilNonMemberPresenter {

  /**
   * Holds the last type and value given to requestOtp. Both start as empty strings and are
   * assigned before the request is built, so they keep the values even when building fails.
   */
  public String requestType;
  public String requestValue;
  public final UserRepository userRepository;
  /**
   * Kept in addition to the provider passed to super; the requests below use the inherited
   * schedulerProvider.
   */
  public final SchedulerProvider provider;

  @Inject
  public ProfilNonMemberPresenterImp(
      UserRepository userRepository,
      InformasiRepository informasiRepository,
      SchedulerProvider provider) {
    super(provider);
    this.userRepository = userRepository;
    this.provider = provider;

    requestType = "";
    requestValue = "";
  }

  /**
   * Type "1" puts the value in telepon and "2" puts it in email, and the other field is sent
   * empty; any other type leaves both empty. Example: requestOtp("2", v, ctx) sends telepon "" and
   * email v.
   */
  @Override public void requestOtp(
      String type,
      String value,
      Context mContext) {
    requestType = type;
    requestValue = value;
    try {
      // A null context or a NameNotFoundException ends in the catch below, and no request is sent.
      final PackageInfo packageInfo =
          mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
      String appVersionName = packageInfo.versionName;

      String deviceModel = Build.MODEL;
      // The SDK level is sent as a string; API level 33 becomes "33".
      String deviceVersion = String.valueOf(Build.VERSION.SDK_INT);
      String imei = Settings.Secure.getString(mContext.getContentResolver(),
          Settings.Secure.ANDROID_ID);

      OtpRequest mRequest = new OtpRequest();
      mRequest.setTipe(requestType);
      mRequest.setTelepon("1".equals(requestType) ? requestValue : "");
      mRequest.setEmail("2".equals(requestType) ? requestValue : "");
      mRequest.setOtp("");
      mRequest.setDeviceMerk(deviceModel);
      mRequest.setDeviceOs("ANDROID");
      mRequest.setDeviceType("ANDROID-" + deviceModel);
      mRequest.setDeviceVersion(deviceVersion);
      mRequest.setAppVersion(appVersionName);
      mRequest.setImei(imei);

      // Handler 2 receives the result and handler 3 the error; getLayanan uses 0 and 1.
      disposables.add(userRepository.requestOtp(mRequest)
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.ui())
          .doOnSubscribe(CallbackSlot.OTP_ON_SUBSCRIBE)
          .doFinally(CallbackSlot.OTP_ON_FINALLY)
          .subscribe(
              new ProfilNonMemberHandler(this, 2),
              new ProfilNonMemberHandler(this, 3)));
    } catch (Exception e) {
      // Built the same way as in the other catch blocks, tagged with the requestOtpNumber label.
      UserDto user = userRepository.getUser();
      Exception exception = new Exception(
          "requestOtpNumber - requestOtpNumberTryCatch: "
              + (user == null ? null : user.getIdPengguna())
              + ", "
              + e.getMessage());
      CrashReporter crashReporter = new CrashReporter();
      UserDto currentUser = userRepository.getUser();
      crashReporter.recordNonFatal(
          exception,
          "requestOtpNumber - requestOtpNumberTryCatch: "
              + (currentUser != null ? currentUser.getIdPengguna() : null)
              + ", "
              + e.getMessage());
    }
  }

  /**
   * Logs the current user out (requestUserOtp is the logout call). With no stored user, the id is
   * sent as null.
   */
  @Override public void getLayanan(Context mContext) {
    try {
      // Only the user id and ANDROID_ID are set on this request.
      OtpRequest request = new OtpRequest();
      UserDto user = getUser();
      request.setIdPengguna(user == null ? null : user.getIdPengguna());
      request.setImei(
          Settings.Secure.getString(mContext.getContentResolver(),
              Settings.Secure.ANDROID_ID));

      disposables.add(userRepository.requestUserOtp(request)
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.ui())
          .doOnSubscribe(CallbackSlot.LAYANAN_SUBSCRIBE)
          .doFinally(CallbackSlot.LAYANAN_FINALLY)
          .subscribe(
              new ProfilNonMemberHandler(this, 0),
              new ProfilNonMemberHandler(this, 1)));
    } catch (Exception e) {
      UserDto user = userRepository.getUser();
      Exception exception = new Exception("PilihPaket - getLayananTryCatch: "
          + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
      CrashReporter crashReporter = new CrashReporter();
      UserDto currentUser = userRepository.getUser();
      crashReporter.recordNonFatal(exception, "PilihPaket - getLayananTryCatch: "
          + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
    }
  }

  /**
   * Reads the repository on every call; the presenter keeps no copy.
   */
  @Override
  public UserDto getUser() {
    return userRepository.getUser();
  }

}
