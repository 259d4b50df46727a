/*
 * Fetches the user's complaint records one page at a time for LacakKomplainView. resetAndLoad sets
 * page to 1, empties komplainList, asks the view to drop its scroll listeners and install a fresh
 * one, and then calls loadKomplain. loadKomplain fills a KomplainRincianRequest with the customer
 * id, the search text, a limit of 15, the current page and device details including the Android
 * ID. It sends the request through the Informasi repository's API service on the IO scheduler,
 * with results on the UI scheduler. LacakKomplainSubscriber instances tagged 0 to 3 handle start,
 * completion, success and error, and exceptions during setup are recorded as non-fatal crashes.
 */
package id.co.teldarel.myiconnet.ui.komplain;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.data.remote.ApiRepository;
import repository.InformasiRepository;
import repository.UserRepository;
import io.reactivex.disposables.CompositeDisposable;
import text.MessageFormatter;
import scheduler.SchedulerProvider;

import id.co.teldarel.myiconnet.data.model.api.request.KomplainRincianRequest;
import id.co.teldarel.myiconnet.data.model.local.KomplainDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.komplain.contract.LacakKomplainPresenter;
import id.co.teldarel.myiconnet.ui.komplain.contract.LacakKomplainSubscriber;
import id.co.teldarel.myiconnet.ui.komplain.contract.LacakKomplainView;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import util.CrashReporter;

public final class LacakKomplainPresenterImp extends BasePresenterImp<LacakKomplainView> implements LacakKomplainPresenter {
    /**
     * Zero until resetAndLoad sets it to 1. loadKomplain sends it as text, and page 1 clears the
     * held rows.
     */
    public int page;
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    public final SchedulerProvider provider;
    public final ArrayList<KomplainDto> komplainList;

    /**
     * Sent as the search term. It starts empty, and nothing in this class changes it.
     */
    public String searchQuery;

    @Inject
    public LacakKomplainPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = schedulerProvider;
        new ArrayList<>();
        this.komplainList = new ArrayList<>();
        this.searchQuery = "";
    }

    @Override
    public void resetAndLoad(Context context) {
        this.page = 1;
        // loadKomplain also clears the list when page is 1, so a reset empties it again just
        // before the request is built.
        this.komplainList.clear();
        getViewHelper().refreshList();
        getViewHelper().setupRecyclerView();
        loadKomplain(context);
    }

    @Override
    public void loadKomplain(Context context) {
        try {
            // mask 4095 leaves all 12 arguments at their defaults
            KomplainRincianRequest komplainRincianRequest = new KomplainRincianRequest();
            UserDto user = this.userRepository.getUser();
            // A missing user leaves the customer id null in the request.
            komplainRincianRequest.setIdPelanggan(user == null ? null : user.getIdPelanggan());
            komplainRincianRequest.setCari(this.searchQuery);
            komplainRincianRequest.setLimit("15");
            komplainRincianRequest.setPageIn(String.valueOf(this.page));
            komplainRincianRequest.setDeviceType("ANDROID-" + ((Object) Build.MODEL));
            komplainRincianRequest.setDeviceVersion("1.0.0");
            komplainRincianRequest.setDeviceMerk(Build.MODEL);
            komplainRincianRequest.setAppVersion("1");
            komplainRincianRequest.setDeviceOs("1");
            // This call replaces the "ANDROID-" plus model value set above, so the request carries
            // "1" as its device type.
            komplainRincianRequest.setDeviceType("1");
            // A null context passes a null resolver to Settings.Secure.getString, and whatever
            // that throws is caught below and reported.
            ContentResolver contentResolver = context == null ? null : context.getContentResolver();
            // "android_id" is the Settings.Secure.ANDROID_ID key, and its value is sent in the
            // imei field.
            komplainRincianRequest.setImei(Settings.Secure.getString(contentResolver, "android_id"));
            // Later pages add to the rows already loaded, which the screen shows in full.
            if (this.page == 1) this.komplainList.clear();
            CompositeDisposable disposables = this.disposables;
            InformasiRepository repository = this.informasiRepository;
            Objects.requireNonNull(repository);
            ApiRepository apiRepository = repository.apiRepository;
            Objects.requireNonNull(apiRepository);
            disposables.add(apiRepository.apiService.getLacakGangguan(komplainRincianRequest).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(new LacakKomplainSubscriber(this, 0)).doFinally(new LacakKomplainSubscriber(this, 1)).subscribe(new LacakKomplainSubscriber(this, 2), new LacakKomplainSubscriber(this, 3)));
        } catch (Exception e) {
            // The exception text carries the user id from getIdPengguna, while the recorded
            // message below carries the customer id from getIdPelanggan.
            UserDto user = this.userRepository.getUser();
            Exception exception = new Exception(MessageFormatter.concat("RequestStatus - getLastSearchTryCatch: ", user == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
            CrashReporter crashReporter = new CrashReporter();
            UserDto reportUser = this.userRepository.getUser();
            crashReporter.recordNonFatal(exception, MessageFormatter.concat("RequestStatus - getLastSearchTryCatch: ", reportUser == null ? null : reportUser.getIdPelanggan(), ", ", e.getMessage()));
        }
    }
}
