/*
 * Loads the news list from the information API, filtered by a search text and tagged with the
 * device's location. updateLocation and setSearchQuery only store values; loadNews reads them when
 * it builds the request, so they must be set before that call to take effect. The request asks for
 * the first page of 15 items and runs on the io scheduler. Four callbacks indexed 0 to 3 cover
 * subscribe, finally, success and error. Exceptions while building or starting the call are
 * reported as non-fatal crashes.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.news;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.provider.Settings;

import util.CrashReporter;

import io.reactivex.disposables.CompositeDisposable;

import id.co.teldarel.myiconnet.data.model.api.request.KomplainRincianRequest;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import newsfeed.NewsPresenter;
import newsfeed.NewsView;
import newsfeed.ResponseCallback;

import app.data.remote.ApiRepository;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import text.MessageFormatter;

/**
 * Presenter untuk daftar berita
 */
public final class NewsPresenterImp extends BasePresenterImp<NewsView> implements NewsPresenter {

    /**
     * repository user yang digunakn untuk api
     */
    public final UserRepository userRepository;

    /**
     * Reached through its apiRepository field to call the news endpoint directly.
     */
    public final InformasiRepository informasiRepository;

    /**
     * penyedia scheduler untuk pemanggilan api
     */
    public final SchedulerProvider provider;

    /**
     * latitude lokasi saat ini
     */
    public String latitude;

    /**
     * Paired with latitude; both stay "0.0" until updateLocation runs.
     */
    public String longitude;

    /**
     * merupakan input pencariaan
     */
    public String searchQuery;

    /**
     * merupakan list data berita
     */
    public ArrayList<NewsDto> newsList;

    /**
     * Starts with an empty search, an empty list and coordinates of "0.0", so a load before any
     * location update sends zero coordinates.
     */
    @Inject
    public NewsPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
        this.searchQuery = "";
        this.newsList = new ArrayList();
        this.latitude = "0.0";
        this.longitude = "0.0";
    }

    /**
     * memanggil api list berita
     */
    @Override
    public final void loadNews(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g\u2026o(context.packageName, 0)");
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");

            // i is 0 and serves both as the page number and as the index of the subscribe
            // callback.
            int i = 0;

            // 4095 adalah mask parameter default, semua field memakai nilai bawaan
            KomplainRincianRequest komplainRincianRequest = new KomplainRincianRequest();

            komplainRincianRequest.setCari(this.searchQuery);
            // Limit and page are sent as strings; with the page fixed at 0, each call asks only
            // for the first 15 results.
            komplainRincianRequest.setLimit("15");
            komplainRincianRequest.setPageIn(String.valueOf(i));
            komplainRincianRequest.setDeviceType("ANDROID-" + android.os.Build.MODEL);
            komplainRincianRequest.setDeviceVersion(String.valueOf(android.os.Build.VERSION.SDK_INT));
            komplainRincianRequest.setDeviceMerk(android.os.Build.MODEL);
            komplainRincianRequest.setAppVersion(versionName);
            komplainRincianRequest.setDeviceOs("ANDROID");
            komplainRincianRequest.setDeviceType("ANDROID-" + android.os.Build.MODEL);
            komplainRincianRequest.setImei(Settings.Secure.getString(context.getContentResolver(), "android_id"));
            // These are the last values stored by updateLocation, or "0.0" if it never ran.
            komplainRincianRequest.setLatitude(this.latitude);
            komplainRincianRequest.setLongitude(this.longitude);

            UserDto b = userRepository.getUser();
            // With no stored user the customer id is sent as null.
            komplainRincianRequest.setIdPelanggan(b == null ? null : b.getIdPelanggan());

            CompositeDisposable compositeDisposable = this.disposables;

            InformasiRepository informasiRepository = this.informasiRepository;
            // A null repository throws NullPointerException here, which the catch block reports
            // instead of crashing.
            Objects.requireNonNull(informasiRepository);

            ApiRepository apiRepository = informasiRepository.apiRepository;
            Objects.requireNonNull(apiRepository);

            // Callbacks 0 and 1 run on subscribe and on termination, 2 receives the news response
            // and 3 the error. All are delivered on the ui scheduler, and the subscription is kept
            // in disposables.
            compositeDisposable.add(apiRepository.apiService.getListNews(komplainRincianRequest)
                    .subscribeOn(this.schedulerProvider.io())
                    .observeOn(this.schedulerProvider.ui())
                    .doOnSubscribe(new ResponseCallback(this, i))
                    .doFinally(new ResponseCallback(this, 1))
                    .subscribe(new ResponseCallback(this, 2), new ResponseCallback(this, 3)));

        } catch (Exception e) {
            // Reported like the OTP failure: prefix, user id (null without a user) and message;
            // the view is not told of the failure.
            String str = "PilihPaket - getLayananTryCatch: ";
            UserDto user = this.userRepository.getUser();
            Exception exception = new Exception(MessageFormatter.concat(str, user == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
            CrashReporter crashReporter = new CrashReporter();
            UserDto user2 = this.userRepository.getUser();
            crashReporter.recordNonFatal(exception, MessageFormatter.concat(str, user2 != null ? user2.getIdPengguna() : null, ", ", e.getMessage()));
        }
    }

    /**
     * menyimpan lokasi terbaru di presenter
     */
    @Override
    public final void updateLocation(Location location) {
        // location must not be null, as it is not checked. Going through String.valueOf and
        // BigDecimal keeps the shortest decimal form of the double and avoids exponent notation
        // for magnitudes of at least 1E-6: -6.2 stays "-6.2", while 1.0E-5 becomes "0.000010".
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(location.getLatitude()));
        String s = bigDecimal.toString();
        Intrinsics.checkNotNullExpressionValue(s, "location.latitude.toBigDecimal().toString()");
        this.latitude = s;

        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(location.getLongitude()));
        String s2 = bigDecimal2.toString();
        Intrinsics.checkNotNullExpressionValue(s2, "location.longitude.toBigDecimal().toString()");
        this.longitude = s2;
    }

    /**
     * update input search
     */
    @Override
    public final void setSearchQuery(String str) {
        // Only stores the text for the next loadNews; it does not reload, and a null is stored as
        // given.
        this.searchQuery = str;
    }
}
