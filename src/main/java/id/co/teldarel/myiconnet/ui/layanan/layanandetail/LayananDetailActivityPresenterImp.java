/*
 * Fetches the detail of one service product. loadLayanan wraps the id in a DetailLayananRequest
 * and calls the API service reached through the information repository. The call runs on the io
 * scheduler and its results are observed on the ui scheduler. LayananDetailResponseConsumer
 * instances tagged 0 and 1 take the success and error results, and CallbackSlot actions run on
 * subscribe and on finish. Exceptions during setup are recorded as non-fatal reports carrying the
 * current user id.
 */
package id.co.teldarel.myiconnet.ui.layanan.layanandetail;

import app.laporan.buat.CallbackSlot;

import ui.detail.LayananDetailPresenter;
import ui.detail.LayananDetailResponseConsumer;
import ui.detail.LayananDetailView;

import id.co.teldarel.myiconnet.data.model.api.request.DetailLayananRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

public final class LayananDetailActivityPresenterImp extends BasePresenterImp<LayananDetailView> implements LayananDetailPresenter {
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    /**
     * Kept beside the copy passed to super; the subscription uses the inherited schedulerProvider.
     */
    public final SchedulerProvider provider;

    @Inject
    public LayananDetailActivityPresenterImp(UserRepository _userRepository, InformasiRepository _informasiRepository, SchedulerProvider _provider) {
        super(_provider);
        Intrinsics.checkNotNullParameter(_userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(_informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(_provider, "provider");
        this.userRepository = _userRepository;
        this.informasiRepository = _informasiRepository;
        this.provider = _provider;
    }

    @Override
    public final void loadLayanan(String idLayanan) {
        try {
            // The constructor gets null and the product id is set right after, so the id comes
            // only from idLayanan.
            DetailLayananRequest request = new DetailLayananRequest(null);
            request.setIdLayananProduk(idLayanan);

            // This goes straight to apiRepository.apiService rather than a repository method. The
            // subscription joins disposables, which ties it to the presenter.
            disposables.add(informasiRepository.apiRepository.apiService.getDetailLayanan(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(CallbackSlot.ON_DETAIL_SUBSCRIBE)
                    .doFinally(CallbackSlot.ON_DETAIL_FINALLY)
                    .subscribe(
                            new LayananDetailResponseConsumer(this, 0),
                            new LayananDetailResponseConsumer(this, 1)
                    )
            );
        } catch (Exception e) {
            // A missing stored user prints as null, e.g. "PilihPaket - getLayananTryCatch: null,
            // <error>"; nothing is rethrown.
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("PilihPaket - " + "getLayananTryCatch: "
                    + (user == null ? null : user.getIdPengguna())
                    + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception,"PilihPaket - " + "getLayananTryCatch: "
                    + (currentUser == null ? null : currentUser.getIdPengguna())
                    + ", " + e.getMessage());
        }

    }
}
