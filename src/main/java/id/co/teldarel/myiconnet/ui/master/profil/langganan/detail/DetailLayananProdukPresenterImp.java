/*
 * Sends the detail request for one customer product and passes the outcome to the view through
 * handlers. loadDetail fills an ActivationRequest with the product id and device details, runs the
 * call on the io scheduler, delivers it on the ui scheduler, and keeps the subscription in the
 * inherited disposables. Any exception thrown while the request is built or subscribed is caught
 * and reported as non-fatal, tagged with the stored user's id.
 */
package id.co.teldarel.myiconnet.ui.master.profil.langganan.detail;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import util.CrashReporter;

import id.co.teldarel.myiconnet.data.model.api.request.ActivationRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import layanandetail.DetailLayananProdukHandler;
import layanandetail.DetailLayananProdukPresenter;
import layanandetail.DetailLayananProdukView;

import repository.InformasiRepository;
import repository.UserRepository;

import app.laporan.buat.CallbackSlot;

import scheduler.SchedulerProvider;

public final class DetailLayananProdukPresenterImp extends BasePresenterImp<DetailLayananProdukView>
    implements  DetailLayananProdukPresenter {

  public final UserRepository userRepository;
  public final InformasiRepository informasiRepository;

  @Inject
  public DetailLayananProdukPresenterImp(UserRepository userRepository,
      InformasiRepository informasiRepository, SchedulerProvider provider) {
    super(provider);
    this.userRepository = userRepository;
    this.informasiRepository = informasiRepository;
  }

  @Override public void loadDetail(Context context, String idPelangganProduk) {
    try {
      ActivationRequest request = new ActivationRequest();
      request.setIdPelangganProduk(idPelangganProduk);

      String deviceModel = Build.MODEL;
      // A null context passes a null resolver on; anything getString then throws ends in the catch
      // below. The value read is ANDROID_ID.
      String imei = Settings.Secure.getString(context != null ? context.getContentResolver() : null,
          Settings.Secure.ANDROID_ID);

      request.setDeviceType("ANDROID-" + deviceModel);
      // Device version, app version and OS go out as fixed strings here, not read from the device
      // as in the OTP request.
      request.setDeviceVersion("1.0.0");
      request.setDeviceMerk(deviceModel);
      request.setAppVersion("1");
      request.setDeviceOs("1");
      request.setImei(imei);
      // The first handler takes the result and the second any error; the two CallbackSlot actions
      // run when the call starts and when it ends either way.
      disposables.add(informasiRepository.apiRepository.apiService.getDetailCard(request)
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.ui())
          .doOnSubscribe(CallbackSlot.DETAIL_CARD_SUBSCRIBE)
          .doFinally(CallbackSlot.DETAIL_CARD_FINALLY)
          .subscribe(new DetailLayananProdukHandler(this, 0),
              new DetailLayananProdukHandler(this, 1)));
    } catch (Exception e) {
      // The message carries the user id, or "null" with no stored user, plus the original message;
      // nothing is rethrown.
      UserDto user = userRepository.getUser();
      Exception exception = new Exception("DashboardgetDataDashboardTryCatch: "
          + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
      CrashReporter crashReporter = new CrashReporter();
      UserDto currentUser = userRepository.getUser();
      crashReporter.recordNonFatal(exception, "getDataDashboardTryCatch: "
          + (currentUser == null ? null : currentUser.getIdPengguna()) + ", " + e.getMessage());
    }
  }
}
