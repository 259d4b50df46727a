/*
 * Presenter for the subscription list screen, which loads pages from the API. init builds a
 * KomplainRincianRequest from the current user, page position and device details. It subscribes on
 * io and observes on ui, sending the subscribe, finally, success and error events to four
 * LanggananResponseHandler instances bound to this presenter. loadData resets the paging state,
 * the list and the view, then calls init, so it is the entry point for a fresh first page.
 */
package id.co.teldarel.myiconnet.ui.master.profil.langganan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import io.reactivex.disposables.CompositeDisposable;

import id.co.teldarel.myiconnet.data.model.api.request.KomplainRincianRequest;
import id.co.teldarel.myiconnet.data.model.local.LanggananDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import app.ui.langganan.LanggananPresenter;
import app.ui.langganan.LanggananResponseHandler;
import app.ui.langganan.LanggananView;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

public final class InfoLanggananPresenterImp extends BasePresenterImp<LanggananView> implements LanggananPresenter {
    
    public final InformasiRepository informasiRepository;
    /**
     * Holds loaded items across pages; loadData empties it before reloading.
     */
    public final ArrayList<LanggananDto> langgananList;
    public final UserRepository userRepository;
    /**
     * When true, init returns without sending anything; in this class only loadData sets it,
     * clearing it to false.
     */
    public boolean isRequestInProgress;
    /**
     * One-based page number, sent as the request's pageIn string.
     */
    public int pageIndex;

    @Inject
    public InfoLanggananPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.langgananList = new ArrayList<>();
        this.pageIndex = 1;
    }

    @Override
    public final void init(Context context) {

        // Guards against starting a second request while one is flagged as running.
        if (isRequestInProgress) {
            return;
        }

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String str = packageInfo.versionName;

            KomplainRincianRequest komplainRincianRequest = new KomplainRincianRequest();

            UserDto userDto = this.userRepository.getUser();

            komplainRincianRequest.setIdPelanggan(userDto == null ? null : userDto.getIdPelanggan());
            // Fixed page size of 15 items; with pageIndex 2 the request asks for limit "15" and
            // pageIn "2".
            komplainRincianRequest.setLimit(String.valueOf(15));
            komplainRincianRequest.setPageIn(String.valueOf(pageIndex));
            komplainRincianRequest.setDeviceType("ANDROID-" + Build.MODEL);
            komplainRincianRequest.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
            komplainRincianRequest.setDeviceMerk(Build.MODEL);
            komplainRincianRequest.setAppVersion(str);
            komplainRincianRequest.setDeviceOs("ANDROID");
            komplainRincianRequest.setDeviceType("ANDROID-" + Build.MODEL);
            // The ANDROID_ID secure setting is what goes into the request's imei field.
            komplainRincianRequest.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

            CompositeDisposable disposables = this.disposables;
            InformasiRepository informasiRepository = this.informasiRepository;
            // Handler index 0 runs on subscribe, 1 in doFinally, 2 on success and 3 on error; all
            // are tracked by the base presenter's disposables.
            disposables.add(informasiRepository.apiRepository.apiService.getLayanan(komplainRincianRequest).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(new LanggananResponseHandler(this, 0)).doFinally(
                    new LanggananResponseHandler(this, 1)).subscribe(
                    new LanggananResponseHandler(this, 2), new LanggananResponseHandler(this, 3)));
        } catch (Exception e) {
            UserDto userDto = this.userRepository.getUser();
            Exception exc = new Exception("RequestStatus - getLastSearchTryCatch: " + (userDto == null ? null : userDto.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = this.userRepository.getUser();
            crashReporter.recordNonFatal(exc, "RequestStatus - getLastSearchTryCatch: " + (currentUser != null ? currentUser.getIdPelanggan() : null) + ", " + e.getMessage());
        }
    }
    
    @Override
    public final void loadData(Context context) {
        // Resetting pageIndex to 1 and isRequestInProgress to false before init means init's guard
        // never blocks this path; after page 3 was loaded, this call requests pageIn "1".
        this.pageIndex = 1;
        this.isRequestInProgress = false;
        this.langgananList.clear();
        // The view is cleared and reset before the request starts, so the screen shows an empty
        // state until new data arrives.
        getViewHelper().clearList();
        getViewHelper().resetState();
        init(context);
    }
}
