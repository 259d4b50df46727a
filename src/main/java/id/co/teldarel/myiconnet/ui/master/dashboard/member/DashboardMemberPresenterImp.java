package id.co.teldarel.myiconnet.ui.master.dashboard.member;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import app.dashboard.member.DashboardMemberCallback;
import app.dashboard.member.DashboardMemberView;
import app.dashboard.member.DashboardMemberView2;
import app.dashboard.nonmember.DashboardLoadingCallback;

import id.co.teldarel.myiconnet.data.model.api.request.ActivationRequest;
import id.co.teldarel.myiconnet.data.model.api.request.DashboardRequest;
import id.co.teldarel.myiconnet.data.model.api.request.OtpRequest;
import id.co.teldarel.myiconnet.data.model.api.request.RatingRequest;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.PaketInternetDto;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.data.model.local.PelangganDto;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

/**
 * Presenter for the member dashboard. The requests are sent here and DashboardMemberCallback reads
 * the replies into the lists below: 0/1 activation tracking, 2/3 dashboard, 4/5 rating, 6/7
 * logout, 8 and the default kind product detail.
 */
public final class DashboardMemberPresenterImp extends BasePresenterImp<DashboardMemberView2> implements DashboardMemberView {
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;

    public final ArrayList<PaketInternetDto> cardLayananList = new ArrayList<>();
    public final ArrayList<TrackingDashbordDto> trackingList = new ArrayList<>();
    public final ArrayList<RatingPetugasDto> ratingPetugasList = new ArrayList<>();
    public final ArrayList<PromoDto> promoList = new ArrayList<>();
    public final ArrayList<PaketOfferDto> paketOfferList = new ArrayList<>();
    public final ArrayList<PaketOfferDto> paketOfferAddonList = new ArrayList<>();
    public final ArrayList<NewsDto> newsList = new ArrayList<>();
    public final ArrayList<ActivationTrackingDto> activationTrackingList = new ArrayList<>();
    /**
     * The customer id the dashboard is asked for (setTitle), and the idPelangganProduk of the
     * selected card.
     */
    public String idPelanggan;
    public String idPelangganProduk;
    public boolean isReady;
    public TrackingDashbordDto trackingDashbordDefault = new TrackingDashbordDto();
    /**
     * The tracking entry last tapped, shown with its activation steps.
     */
    public TrackingDashbordDto tracking = new TrackingDashbordDto();
    public String jenisId, ticketNumber, rating, comment;
    public String latitude = "0.0", longitude = "0.0";

    @Inject
    public DashboardMemberPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
    }

    @Override
    public void clearList() {
        activationTrackingList.clear();
    }

    /**
     * The default tracking of the last dashboard reply, handed to the report form.
     */
    @Override
    public TrackingDashbordDto getTracking() {
        return trackingDashbordDefault;
    }

    @Override
    public TrackingDashbordDto getTrackingDashboard() {
        return tracking;
    }

    @Override
    public UserDto getUser() {
        return userRepository.getUser();
    }

    /**
     * The customer accounts linked to the stored user, or null without a user.
     */
    @Override
    public ArrayList<PelangganDto> getPelanggan() {
        UserDto user = getUser();
        return user == null ? null : user.getListLayanan();
    }

    @Override
    public void hideLoading() {
        getViewHelper().hideLoading();
    }

    @Override
    public void showLoading() {
        getViewHelper().showLoading();
    }

    /**
     * Shows the progress dialog; the request that follows closes it when done.
     */
    @Override
    public void showRefresh() {
        getViewHelper().resetForm();
    }

    /**
     * Shows the dashboard kept on the stored user by the last reply, or the placeholder when there
     * is none yet. The member id goes first, then the name for lbl_nama_pelanggan.
     */
    @Override
    public void loadData() {
        UserDto user = getUser();
        if (user == null || user.getListCard() == null) {
            getViewHelper().showEmptyState();
            return;
        }
        getViewHelper().showOfflineDashboard(user.getNewsHighlightOffline(), user.getOfferListOffline(), user.getWhatsNewOffline(),
                user.getAddonListOffline(), user.getListTiketTrackingOffline(), user.getTopNews(), user.getListRatingOffline(),
                user.getListCard(), user.getIdPelanggan(), user.getNama());
    }

    /**
     * Asks dashboard/tracking for the activation steps of one ticket (title is its idJenis,
     * message its ticket id).
     */
    @Override
    public void openDialog(Context context, String title, String message) {
        try {
            ActivationRequest request = deviceActivationRequest(context);
            request.setIdJenis(title);
            request.setIdTiketPermohonan(message);
            disposables.add(informasiRepository.getActivationTracking(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally(() -> getViewHelper().closeDialog())
                    .subscribe(new DashboardMemberCallback(this, 0), new DashboardMemberCallback(this, 1)));
        } catch (Exception e) {
            reportFailure("Dashboard - getActivationTrackingTryCatch: ", e);
        }
    }

    /**
     * Logs the user out (auth/logout); the reply clears the stored session.
     */
    @Override
    public void openMap(Context context) {
        try {
            OtpRequest request = new OtpRequest();
            UserDto user = getUser();
            request.setIdPengguna(user == null ? null : user.getIdPengguna());
            request.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            disposables.add(userRepository.requestUserOtp(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(disposable -> getViewHelper().resetForm())
                    .doFinally(() -> getViewHelper().closeDialog())
                    .subscribe(new DashboardMemberCallback(this, 6), new DashboardMemberCallback(this, 7)));
        } catch (Exception e) {
            reportFailure("PilihPaket - getLayananTryCatch: ", e);
        }
    }

    /**
     * Loads the dashboard (dashboard/lihat) for the customer id set by setTitle.
     */
    @Override
    public void openSettings(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            DashboardRequest request = new DashboardRequest();
            UserDto user = getUser();
            request.setTipePengguna(user == null ? null : user.getTipePengguna());
            request.setIdPelanggan(idPelanggan);
            request.setUpdateFcmToken("0");
            request.setFcmToken("");
            request.setAppVersion(packageInfo.versionName);
            request.setDeviceOs("ANDROID");
            request.setDeviceType("ANDROID-" + Build.MODEL);
            request.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            request.setLatitude(latitude);
            request.setLongitude(longitude);
            disposables.add(informasiRepository.apiRepository.apiService.getDashboard(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(new DashboardLoadingCallback(this, 1))
                    .doFinally(() -> getViewHelper().hideLoading())
                    .subscribe(new DashboardMemberCallback(this, 2), new DashboardMemberCallback(this, 3)));
        } catch (Exception e) {
            reportFailure("Dashboard - getDataDashboardTryCatch: ", e);
        }
    }

    /**
     * Asks for the detail of one card (pelanggan/produk/detail).
     */
    @Override
    public void openUrl(Context context, String url) {
        try {
            ActivationRequest request = deviceActivationRequest(context);
            request.setIdPelangganProduk(url);
            disposables.add(informasiRepository.apiRepository.apiService.getDetailCard(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(disposable -> getViewHelper().resetForm())
                    .doFinally(() -> getViewHelper().closeDialog())
                    .subscribe(new DashboardMemberCallback(this, 8), new DashboardMemberCallback(this, 9)));
        } catch (Exception e) {
            reportFailure("Dashboard - getDetailCardTryCatch: ", e);
        }
    }

    /**
     * Sends the rating (rating/simpan) built from the values the rating sheet handed on.
     */
    @Override
    public void openQrScanner(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            RatingRequest request = new RatingRequest();
            request.setJenis(jenisId);
            request.setIdPemberianRating(ticketNumber);
            request.setRating(rating);
            request.setKeterangan(comment);
            request.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            request.setDeviceOs("ANDROID");
            request.setDeviceType("ANDROID-" + Build.MODEL);
            request.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            request.setDeviceMerk(Build.MODEL);
            request.setAppVersion(packageInfo.versionName);
            disposables.add(informasiRepository.apiRepository.apiService.saveRating(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(disposable -> getViewHelper().resetForm())
                    .doFinally(() -> getViewHelper().closeDialog())
                    .subscribe(new DashboardMemberCallback(this, 4), new DashboardMemberCallback(this, 5)));
        } catch (Exception e) {
            reportFailure("Dashboard - saveRatingTryCatch: ", e);
        }
    }

    @Override
    public void setJenisId(String jenisId) {
        this.jenisId = jenisId;
    }

    /**
     * Set as a rating item opens its sheet, which shows five stars until they are changed.
     */
    @Override
    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
        this.rating = "5.0";
    }

    /**
     * Receives the rating comment when it is sent.
     */
    @Override
    public void setStatus(String status) {
        this.comment = status;
    }

    /**
     * The rating sheet reports every change of the stars here, as text such as "4.0".
     */
    @Override
    public void showMessage(String message) {
        this.rating = message;
    }

    /**
     * Switches the customer id the next dashboard load asks for.
     */
    @Override
    public void setTitle(String title) {
        this.idPelanggan = title;
    }

    /**
     * As on the non-member dashboard, a null entry keeps the previous one.
     */
    @Override
    public void setTracking(TrackingDashbordDto trackingDashbordDto) {
        if (trackingDashbordDto != null) {
            this.tracking = trackingDashbordDto;
        }
    }

    /**
     * The member card pager reports the page now shown; its card becomes the selected product.
     */
    @Override
    public void setSelectedTab(int tab) {
        idPelangganProduk = cardLayananList.get(tab).getIdPelangganProduk();
    }

    @Override
    public void updateLocation(Location location) {
        latitude = new BigDecimal(String.valueOf(location.getLatitude())).toString();
        longitude = new BigDecimal(String.valueOf(location.getLongitude())).toString();
    }

    /**
     * The device fields every ActivationRequest here carries, with the stored user's id.
     */
    private ActivationRequest deviceActivationRequest(Context context) throws Exception {
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        ActivationRequest request = new ActivationRequest();
        UserDto user = getUser();
        request.setIdPengguna(user == null ? null : user.getIdPengguna());
        request.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        request.setDeviceOs("ANDROID");
        request.setDeviceType("ANDROID-" + Build.MODEL);
        request.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
        request.setDeviceMerk(Build.MODEL);
        request.setAppVersion(packageInfo.versionName);
        return request;
    }

    /**
     * A failure before sending is only reported as non-fatal, as in the other presenters.
     */
    private void reportFailure(String tag, Exception e) {
        UserDto user = getUser();
        String idPengguna = user == null ? null : user.getIdPengguna();
        new CrashReporter().recordNonFatal(new Exception(tag + idPengguna + ", " + e.getMessage()), tag + idPengguna + ", " + e.getMessage());
    }
}
