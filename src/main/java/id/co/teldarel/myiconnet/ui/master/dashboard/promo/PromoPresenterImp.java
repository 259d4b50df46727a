/*
 * Loads pages of promos from the remote API for a list screen and keeps the device's last known
 * coordinates to send with each request. updateLocation stores latitude and longitude as text.
 * refresh resets paging, the stored list and the view, then calls attachContext. attachContext
 * builds a ListPromoRequest and subscribes to it on the io scheduler, with results observed on the
 * ui scheduler. The subscribe, finally, success and error steps are handed to
 * PromoPresenterCallback instances told apart by index, and each subscription is kept in
 * disposables.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.promo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import app.data.remote.ApiRepository;

import id.co.teldarel.myiconnet.data.model.api.request.ListPromoRequest;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import promo.list.PromoPresenterCallback;
import promo.list.PromoView;
import promo.list.PromoListView;

import util.CrashReporter;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

public final class PromoPresenterImp extends BasePresenterImp<PromoListView> implements PromoView {
    /**
     * Sent as pageIn. It starts at the int default 0 and is set to 1 by refresh, so a first load
     * before any refresh asks for page "0".
     */
    public int page;
    public final SchedulerProvider provider;
    public final InformasiRepository informasiRepository;
    public final UserRepository userRepository;
    /**
     * Holds the loaded promos; refresh empties it together with the view's list.
     */
    public ArrayList<PromoDto> promos;
    /**
     * Kept as strings because the request takes text; both start at "0.0" until updateLocation
     * runs.
     */
    public String longitude;
    public String latitude;
    /**
     * While true, attachContext returns without starting a request; in this class only refresh
     * writes it, setting it to false.
     */
    public boolean isLoading;

    @Inject
    public PromoPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "provider");
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = schedulerProvider;
        this.promos = new ArrayList<>();
        this.latitude = "0.0";
        this.longitude = "0.0";
    }
    @Override
    public void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            if (this.isLoading) {
                return;
            }
            // The version name comes from the package manager. A failed lookup, or a null
            // packageInfo or versionName caught by the checks below, throws into the catch block
            // instead of sending a request.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g\u2026o(context.packageName, 0)");
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            // All twelve fields start null and are filled by setters; any field not set here goes
            // out as null.
            ListPromoRequest listPromoRequest = new ListPromoRequest((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null);
            listPromoRequest.setCari("");
            // Limit and page are sent as strings: 15 items for the current page, with an empty
            // search term.
            listPromoRequest.setLimit("15");
            listPromoRequest.setPageIn(String.valueOf(this.page));
            listPromoRequest.setDeviceMerk(Build.MODEL);
            listPromoRequest.setDeviceOs("ANDROID");
            listPromoRequest.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            listPromoRequest.setAppVersion(versionName);
            // setImei is given the Settings.Secure Android ID, not a hardware IMEI.
            listPromoRequest.setImei(Settings.Secure.getString(context.getContentResolver(), "android_id"));
            listPromoRequest.setLatitude(this.latitude);
            listPromoRequest.setLongitude(this.longitude);
            UserDto user = this.userRepository.getUser();
            // When no user is stored, the customer id is sent as null rather than skipping the
            // request.
            listPromoRequest.setIdPelanggan(user != null ? user.getIdPelanggan() : null);
            // Network work runs on io and results arrive on ui. Index 0 is passed to
            // doOnSubscribe, 1 to doFinally, 2 is the success consumer and 3 the error consumer.
            // Errors from the request go to callback 3, not to the catch below.
            this.disposables.add(((ApiRepository) this.informasiRepository.apiRepository).apiService.getListPromo(listPromoRequest).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(new PromoPresenterCallback(this, 0)).doFinally(new PromoPresenterCallback(this, 1)).subscribe(new PromoPresenterCallback(this, 2), new PromoPresenterCallback(this, 3)));
        } catch (Exception e2) {
            // Exceptions thrown while building or subscribing are not rethrown. The same text, the
            // fixed prefix plus the user's idPengguna (null with no user) and the message, becomes
            // both the wrapped exception and the note passed to recordNonFatal.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("PilihPaket - getLayananTryCatch: ");
            UserDto user2 = this.userRepository.getUser();
            stringBuilder.append(user2 != null ? user2.getIdPengguna() : null);
            stringBuilder.append(", ");
            stringBuilder.append(e2.getMessage());
            Exception exception = new Exception(stringBuilder.toString());
            CrashReporter crashReporter = new CrashReporter();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("PilihPaket - getLayananTryCatch: ");
            UserDto user3 = this.userRepository.getUser();
            stringBuilder2.append(user3 != null ? user3.getIdPengguna() : null);
            stringBuilder2.append(", ");
            stringBuilder2.append(e2.getMessage());
            crashReporter.recordNonFatal(exception, stringBuilder2.toString());
        }
    }

    @Override
    public void updateLocation(Location location) {
        // Going through BigDecimal avoids scientific notation for small values.
        // String.valueOf(1.0E-5) is "1.0E-5", which becomes "0.000010", while -6.2 stays "-6.2".
        String latitude = new BigDecimal(String.valueOf(location.getLatitude())).toString();
        Intrinsics.checkNotNullExpressionValue(latitude, "location.latitude.toBigDecimal().toString()");
        this.latitude = latitude;
        String longitude = new BigDecimal(String.valueOf(location.getLongitude())).toString();
        Intrinsics.checkNotNullExpressionValue(longitude, "location.longitude.toBigDecimal().toString()");
        this.longitude = longitude;
    }

    @Override
    public void refresh(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Start again from the first page
        this.page = 1;
        // Cleared before the call so attachContext is not skipped while an earlier load is still
        // flagged.
        this.isLoading = false;
        this.promos.clear();
        // The view's list is cleared and the refresh indicator shown before the new request
        // starts, so old rows don't stay next to the first new page.
        getViewHelper().clearPromoList();
        getViewHelper().showRefresh();
        attachContext(context);
    }
}
