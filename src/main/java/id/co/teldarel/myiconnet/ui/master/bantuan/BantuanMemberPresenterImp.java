/*
 * Supplies FAQ data to a `BantuanMemberFaqView`. `showEmptyState` immediately pushes the question
 * and category lists stored on the current user. `showErrorState` requests help data from the API
 * on the IO scheduler and delivers it on the UI scheduler. `BantuanMemberCallback` instances 0, 1
 * and 2 take the subscribe, success and error events, and the shared `CallbackSlot.ON_FINALLY`
 * runs at the end.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan;

import app.laporan.buat.CallbackSlot;

import app.help.BantuanMemberCallback;
import app.help.BantuanMemberFaqView;
import app.help.BantuanMemberView;

import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import text.MessageFormatter;

import util.CrashReporter;

public final class BantuanMemberPresenterImp extends BasePresenterImp<BantuanMemberFaqView> implements BantuanMemberView {
    /**
     * Both lists are final, so other code can fill them but cannot replace them.
     */
    public final ArrayList<CategoryFaqDto> listKategori;
    public final ArrayList<FaqAskedDto> listPertanyaan;
    public final SchedulerProvider provider;
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    public TrackingDashbordDto trackingDashboard;

    @Inject
    public BantuanMemberPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
        this.listPertanyaan = new ArrayList<>();
        this.listKategori = new ArrayList<>();
        // Every field starts as null, so the tracking object stays non-null until something
        // replaces it.
        this.trackingDashboard = new TrackingDashbordDto((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }

    @Override
    public final void showEmptyState() {
        BantuanMemberFaqView bantuanMemberFaqView = getViewHelper();
        UserDto user = getUser();
        ArrayList kategoriBantuan = null;
        // With no stored user, both lists stay null, and `showFaqData` then leaves both sections
        // unchanged.
        ArrayList listPertanyaan2 = user == null ? null : user.getListPertanyaan();
        UserDto user1 = getUser();
        if (user1 != null) {
            kategoriBantuan = user1.getKategoriBantuan();
        }
        bantuanMemberFaqView.showFaqData(listPertanyaan2, kategoriBantuan);
    }

    @Override
    public final void showErrorState() {
        try {
            // The subscription is added to `disposables` so the base presenter can dispose of it.
            this.disposables.add(this.informasiRepository.apiRepository.apiService.getBantuan().subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(new BantuanMemberCallback(this, 0)).doFinally(CallbackSlot.ON_FINALLY).subscribe(new BantuanMemberCallback(this, 1), new BantuanMemberCallback(this, 2)));
        } catch (Exception e) {
            // An exception thrown while building the request is recorded as a non-fatal report,
            // tagged with the user's id, and the view is not told.
            UserDto user = this.userRepository.getUser();
            Exception exception = new Exception(MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", user == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
            CrashReporter crashReporter = new CrashReporter();
            UserDto user1 = this.userRepository.getUser();
            crashReporter.recordNonFatal(exception, MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", user1 != null ? user1.getIdPengguna() : null, ", ", e.getMessage()));
        }
    }

    @Override
    public final UserDto getUser() {
        // Each call reads the repository again rather than caching the user.
        return this.userRepository.getUser();
    }

    @Override
    public final TrackingDashbordDto getTrackingDashboard() {
        return this.trackingDashboard;
    }
}
