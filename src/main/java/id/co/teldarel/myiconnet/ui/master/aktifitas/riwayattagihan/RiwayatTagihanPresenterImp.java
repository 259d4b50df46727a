/*
 * Builds and sends paginated billing-history requests for a view. `loadBillingHistory` resets the
 * page counter, the busy flag and the row list, resets the view's scrolling and pagination, then
 * hands off to `loadNextPage`. `loadNextPage` fills a `RincianRequest` with the stored user's
 * customer ids plus device and app details. It then subscribes to the billing-history API call on
 * the IO scheduler and delivers results on the UI scheduler. Four `BillingResultCallback`
 * instances, told apart by index 0 to 3, take the subscribe, finally, success and error events.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import billinghistory.BillingResultCallback;
import billinghistory.RiwayatTagihanPresenter;
import billinghistory.RiwayatTagihanView;

import id.co.teldarel.myiconnet.data.model.api.request.RincianRequest;
import id.co.teldarel.myiconnet.data.model.local.RincianTagihanDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import text.MessageFormatter;

import util.CrashReporter;

public final class RiwayatTagihanPresenterImp extends BasePresenterImp<RiwayatTagihanView> implements RiwayatTagihanPresenter {
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    public final SchedulerProvider provider;
    /**
     * Emptied by `loadBillingHistory` before it requests a fresh first page.
     */
    public ArrayList<RincianTagihanDto> listTagihan;
    /**
     * While true, `loadNextPage` returns without sending anything; `loadBillingHistory` forces it
     * back to false so a reload is not blocked.
     */
    public boolean isLoading;
    /**
     * Set back to 1 whenever the history is reloaded from the start.
     */
    public int page;

    @Inject
    public RiwayatTagihanPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // The base presenter keeps the scheduler that the request chain reads as
        // `schedulerProvider`.
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
        this.listTagihan = new ArrayList<>();
    }

    @Override
    public final void loadBillingHistory(Context context) {
        // State must be reset before calling `loadNextPage`, because a leftover `isLoading` of
        // true would make that call return without sending a request.
        this.page = 1;
        this.isLoading = false;
        this.listTagihan.clear();
        getViewHelper().stopScroll();
        getViewHelper().initPagination();
        loadNextPage(context);
    }

    @Override
    public final void loadNextPage(Context context) {
        try {
            // a request is already running
            if (this.isLoading) {
                return;
            }
            // `getPackageInfo` can throw a checked exception; it lands in the catch below and no
            // request is sent.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String appVersion = info.versionName;
            RincianRequest request = new RincianRequest();
            // With no stored user, both customer ids go into the request as null.
            UserDto user = this.userRepository.getUser();
            request.setIdPelanggan(user == null ? null : user.getIdPelanggan());
            UserDto user1 = this.userRepository.getUser();
            request.setIdPelangganProduk(user1 == null ? null : user1.getIdPelangganProduk());
            // For example, `Build.MODEL` "X" gives a device type of "ANDROID-X".
            request.setDeviceType("ANDROID-" + Build.MODEL);
            // The SDK level is sent as text, for example 33 becomes "33".
            request.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            request.setDeviceMerk(Build.MODEL);
            request.setAppVersion(appVersion);
            request.setDeviceOs("ANDROID");
            request.setDeviceType("ANDROID-" + Build.MODEL);
            // The `android_id` secure setting is what fills the request's IMEI field.
            request.setImei(Settings.Secure.getString(context.getContentResolver(), "android_id"));
            // Adding the subscription to `disposables` lets the base presenter dispose of it; the
            // callback index selects which event each instance handles.
            this.disposables.add(this.informasiRepository.apiRepository.apiService.getRiwayattagihan(request).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(new BillingResultCallback(this, 0)).doFinally(new BillingResultCallback(this, 1)).subscribe(new BillingResultCallback(this, 2), new BillingResultCallback(this, 3)));
        } catch (Exception e) {
            // Failures are recorded as non-fatal reports, tagged with the user's id when a user is
            // stored, and are not passed on to the view.
            UserDto user = this.userRepository.getUser();
            Exception exception = new Exception(MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", user == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
            CrashReporter crashReporter = new CrashReporter();
            UserDto user1 = this.userRepository.getUser();
            crashReporter.recordNonFatal(exception, MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", user1 != null ? user1.getIdPengguna() : null, ", ", e.getMessage()));
        }
    }

    @Override
    public final UserDto getUser() {
        return this.userRepository.getUser();
    }
}
