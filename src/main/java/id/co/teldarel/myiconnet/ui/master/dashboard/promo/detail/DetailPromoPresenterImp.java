/*
 * Fetches the details of one promo by id and passes the result to the view through
 * DetailPromoRxCallback. loadDetailPromo fills a NewsRequest with the promo id and with device and
 * app data. It subscribes on the io scheduler, observes on the ui scheduler and keeps the
 * subscription in disposables. Exceptions thrown before the request starts are recorded as
 * non-fatal reports instead of being thrown.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import app.data.remote.ApiRepository;

import app.laporan.buat.CallbackSlot;

import id.co.teldarel.myiconnet.data.model.api.request.NewsRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import util.CrashReporter;

import repository.InformasiRepository;
import repository.UserRepository;

import promodetail.DetailPromoPresenter;
import promodetail.DetailPromoRxCallback;
import promodetail.DetailPromoView;

import scheduler.SchedulerProvider;

public final class DetailPromoPresenterImp extends BasePresenterImp<DetailPromoView> implements DetailPromoPresenter {
    public final SchedulerProvider provider;
    public final InformasiRepository informasiRepository;
    public final UserRepository userRepository;

    @Inject
    public DetailPromoPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "provider");
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = schedulerProvider;
    }

    @Override
    public void loadDetailPromo(String str, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null packageInfo makes checkNotNull throw, and the catch below handles it like any
            // other failure here.
            Intrinsics.checkNotNull(packageInfo);
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            // All nine fields start null; those not set below stay null in the request.
            NewsRequest newsRequest = new NewsRequest((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null);
            newsRequest.setIdPromo(str);
            String string = Build.MODEL;
            // The device type joins "ANDROID-" with the model; for model "Pixel 7" it is
            // "ANDROID-Pixel 7". The same value is set again a few lines below.
            newsRequest.setDeviceType("ANDROID-" + string);
            newsRequest.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            newsRequest.setDeviceMerk(string);
            newsRequest.setAppVersion(versionName);
            newsRequest.setDeviceOs("ANDROID");
            newsRequest.setDeviceType("ANDROID-" + string);
            // setImei receives the Settings.Secure Android ID of this app's context.
            newsRequest.setImei(Settings.Secure.getString(context.getContentResolver(), "android_id"));
            // The subscribe and finally hooks are CallbackSlot constants, CALLBACK_28 and
            // CALLBACK_29. Success goes to DetailPromoRxCallback index 0 and errors to index 1, so
            // request failures never reach the catch block.
            this.disposables.add(((ApiRepository) this.informasiRepository.apiRepository).apiService.getDetailPromo(newsRequest).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(CallbackSlot.CALLBACK_28).doFinally(CallbackSlot.CALLBACK_29).subscribe(new DetailPromoRxCallback(this, 0), new DetailPromoRxCallback(this, 1)));
        } catch (Exception e2) {
            // The report text is the fixed prefix, the user's idPengguna and the exception
            // message. It is built twice: once as the wrapped exception's message and once as the
            // note passed to recordNonFatal.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("PilihPaket - getLayananTryCatch: ");
            UserDto user = this.userRepository.getUser();
            // Starts as null and stays null when no user is stored, so the report still gets
            // built.
            String idPengguna = null;
            stringBuilder.append(user != null ? user.getIdPengguna() : null);
            stringBuilder.append(", ");
            stringBuilder.append(e2.getMessage());
            Exception exception = new Exception(stringBuilder.toString());
            CrashReporter crashReporter = new CrashReporter();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("PilihPaket - getLayananTryCatch: ");
            UserDto user2 = this.userRepository.getUser();
            if (user2 != null) {
                idPengguna = user2.getIdPengguna();
            }
            stringBuilder2.append(idPengguna);
            stringBuilder2.append(", ");
            stringBuilder2.append(e2.getMessage());
            crashReporter.recordNonFatal(exception, stringBuilder2.toString());
        }
    }
}
