/*
 * Builds a request for one payment method's details from the chosen method, the signed-in customer
 * and facts about the device, then sends it through the informasi repository's API service. The
 * call runs on the io scheduler, and its result is delivered on the ui scheduler to two
 * DetailMetodeBayarCallback instances bound to this presenter. Any exception thrown while the
 * request is built or subscribed is caught and reported as a non-fatal crash, and nothing reaches
 * the view.
 */
package id.co.teldarel.myiconnet.ui.metode.detail;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import id.co.teldarel.myiconnet.data.model.api.request.MetodeBayarRequest;
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import detailmetode.DetailMetodeBayarCallback;
import detailmetode.DetailMetodeBayarPresenter;
import detailmetode.DetailMetodeBayarView;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import text.MessageFormatter;

import repository.InformasiRepository;
import repository.UserRepository;

import util.CrashReporter;

import scheduler.SchedulerProvider;

import app.laporan.buat.CallbackSlot;

public final class DetailMetodeBayarPresenterImp extends BasePresenterImp<DetailMetodeBayarView> implements DetailMetodeBayarPresenter {
    public final InformasiRepository informasiRepository;
    public final SchedulerProvider provider;
    public final UserRepository userRepository;

    @Inject
    public DetailMetodeBayarPresenterImp(UserRepository userRepository2, InformasiRepository repository, SchedulerProvider provider2) {
        // The scheduler provider is passed to the base presenter, whose schedulerProvider field is
        // the one loadDetailMetode uses; the provider field here holds the same object.
        super(provider2);
        // Each injected dependency is null-checked in turn, and a null throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(userRepository2, "userRepository");
        Intrinsics.checkNotNullParameter(repository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider2, "provider");
        this.userRepository = userRepository2;
        this.informasiRepository = repository;
        this.provider = provider2;
    }

    @Override // detailmetode.DetailMetodeBayarPresenter
    public final void loadDetailMetode(MetodePembayaranDto dto, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // getPackageInfo can throw NameNotFoundException, and a null versionName fails the
            // check below; both end in the catch block, so no request is sent.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g…o(context.packageName, 0)");
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            UserDto userDto = this.userRepository.getUser();
            // The customer id defaults to an empty string and is replaced only when a user exists,
            // its type equals "1" and its idPelanggan is non-null; for example, a user of type "2"
            // sends "".
            String str = "";
            if (Intrinsics.areEqual(userDto == null ? null : userDto.getTipePengguna(), "1")) {
                UserDto userDto2 = this.userRepository.getUser();
                if (userDto2 != null) {
                    String idPelanggan = userDto2.getIdPelanggan();
                    if (idPelanggan != null) {
                        str = idPelanggan;
                    }
                }
            }
            MetodeBayarRequest metodeBayarRequest = new MetodeBayarRequest();
            metodeBayarRequest.setIdPelanggan(str);
            // dto is not null-checked, so a null dto throws here and is handled by the catch
            // block.
            metodeBayarRequest.setIdMetodePembayaran(dto.getIdMetodeBayar());
            String MODEL = Build.MODEL;
            metodeBayarRequest.setDeviceMerk(MODEL);
            metodeBayarRequest.setDeviceOs("ANDROID");
            // The device type joins a fixed prefix with the model, so model "X1" gives
            // "ANDROID-X1"; the version field carries the SDK integer as text, so 33 becomes "33".
            metodeBayarRequest.setDeviceType("ANDROID-" + MODEL);
            metodeBayarRequest.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            metodeBayarRequest.setAppVersion(versionName);
            // The imei field is filled with the ANDROID_ID secure setting string, not a hardware
            // IMEI.
            metodeBayarRequest.setImei(Settings.Secure.getString(context.getContentResolver(), "android_id"));
            // The Disposable is kept in disposables together with the presenter's other
            // subscriptions. The two callback objects are the success and error consumers, and the
            // CallbackSlot actions run when the call is subscribed and when it terminates.
            this.disposables.add(this.informasiRepository.apiRepository.apiService.getDetailMetodeBayar(metodeBayarRequest).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(CallbackSlot.DETAIL_METODE_ON_SUBSCRIBE).doFinally(CallbackSlot.DETAIL_METODE_ON_FINALLY).subscribe(new DetailMetodeBayarCallback(this, 0), new DetailMetodeBayarCallback(this, 1)));
        } catch (Exception e) {
            // The report text has a fixed label, the user's idPengguna (null when there is no
            // user) and the exception message; the same text is used for the wrapped exception and
            // for the recordNonFatal message.
            UserDto userDto3 = this.userRepository.getUser();
            String idPengguna = userDto3 == null ? null : userDto3.getIdPengguna();
            Exception exception = new Exception(MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", idPengguna, ", ", e.getMessage()));
            CrashReporter crashReporter = new CrashReporter();
            UserDto userDto4 = this.userRepository.getUser();
            String idPengguna2 = userDto4 != null ? userDto4.getIdPengguna() : null;
            crashReporter.recordNonFatal(exception, MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", idPengguna2, ", ", e.getMessage()));
        }
    }
}
