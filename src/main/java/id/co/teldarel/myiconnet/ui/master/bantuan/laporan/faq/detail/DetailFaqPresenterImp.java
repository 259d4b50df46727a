/*
 * Presenter for one FAQ entry. It loads the entry by question id and sends a status update for it.
 * Both calls build a FaqRequest, subscribe on the io scheduler, observe on the ui one and add the
 * subscription to disposables. Subscribe and finally hooks come from shared CallbackSlot
 * constants, and results go to DetailFaqHandler cases or to FaqUpdateHandler. Exceptions thrown
 * while a call is set up are logged as non-fatal reports tagged with the user id, in the same
 * format as the list presenter.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail;

import app.laporan.buat.CallbackSlot;

import id.co.teldarel.myiconnet.data.model.api.request.FaqRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import faqdetail.DetailFaqHandler;
import faqdetail.DetailFaqPresenter;
import faqdetail.DetailFaqView;

import handlers.FaqUpdateHandler;

import scheduler.SchedulerProvider;

import util.CrashReporter;

import repository.InformasiRepository;
import repository.UserRepository;

public final class DetailFaqPresenterImp extends BasePresenterImp<DetailFaqView> implements DetailFaqPresenter {
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    /**
     * Stored here, but the chains below use the base class schedulerProvider built from the same
     * argument.
     */
    public final SchedulerProvider provider;

    @Inject
    public DetailFaqPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
    }

    @Override
    public final void loadFaqDetail(String idPertanyaan) {
        try {
            FaqRequest faqViewRequest = new FaqRequest();
            // Only the question id is set; the other request fields stay as the constructor leaves
            // them.
            faqViewRequest.setIdPertanyaan(idPertanyaan);
            // Handler cases: 0 result, 1 error
            this.disposables.add(this.informasiRepository.apiRepository.apiService.getViewFaq(faqViewRequest)
                    .subscribeOn(this.schedulerProvider.io())
                    .observeOn(this.schedulerProvider.ui())
                    .doOnSubscribe(CallbackSlot.ON_DETAIL_SUBSCRIBE)
                    .doFinally(CallbackSlot.ON_DETAIL_FINALLY)
                    .subscribe(new DetailFaqHandler(this, 0), new DetailFaqHandler(this, 1)));
        } catch (Exception e) {
            StringBuilder messageBuilder = (new StringBuilder()).append("PilihPaket - getLayananTryCatch: ");
            UserDto user = this.userRepository.getUser();
            Exception e1 = new Exception(messageBuilder.append(user != null ? user.getIdPengguna() : null).append(", ").append(e.getMessage()).toString());
            CrashReporter crashReporter = new CrashReporter();
            String tag = "PilihPaket - getLayananTryCatch: ";
            UserDto currentUser = this.userRepository.getUser();
            // With no logged-in user the id stays null and appears as "null" in both message
            // strings.
            String idPengguna = null;
            if (currentUser != null) {
                idPengguna = currentUser.getIdPengguna();
            }

            // The tag plus id, ", " and the message equals e1's text, e.g. "PilihPaket -
            // getLayananTryCatch: 123, x".
            crashReporter.recordNonFatal(e1, tag + idPengguna + ", " + e.getMessage());
        }

    }

    @Override
    public final void updateFaqStatus(final String status, String idPertanyaan) {
        try {
            FaqRequest faqUpdateRequest = new FaqRequest();
            faqUpdateRequest.setIdPertanyaan(idPertanyaan);
            // Both id and status are set, unlike the load request, which carries only the id.
            faqUpdateRequest.setStatus(status);
            // A success goes to FaqUpdateHandler with the status, while errors use
            // DetailFaqHandler case 2, not the load's error case 1.
            this.disposables.add(this.informasiRepository.apiRepository.apiService.updateFaq(faqUpdateRequest)
                    .subscribeOn(this.schedulerProvider.io())
                    .observeOn(this.schedulerProvider.ui())
                    .doOnSubscribe(CallbackSlot.ON_UPDATE_SUBSCRIBE)
                    .doFinally(CallbackSlot.ON_UPDATE_FINALLY)
                    .subscribe(new FaqUpdateHandler(this, status, 16), new DetailFaqHandler(this, 2)));
        } catch (Exception e) {
            StringBuilder messageBuilder = (new StringBuilder()).append("PilihPaket - getLayananTryCatch: ");
            UserDto user = this.userRepository.getUser();
            Exception e1 = new Exception(messageBuilder.append(user != null ? user.getIdPengguna() : null).append(", ").append(e.getMessage()).toString());
            CrashReporter crashReporter = new CrashReporter();
            String tag = "PilihPaket - getLayananTryCatch: ";
            UserDto currentUser = this.userRepository.getUser();
            // As in loadFaqDetail, a missing user turns into "null" in the logged text.
            String idPengguna = null;
            if (currentUser != null) {
                idPengguna = currentUser.getIdPengguna();
            }

            // The report is non-fatal, so the failed update is only logged and the screen goes on.
            crashReporter.recordNonFatal(e1, tag + idPengguna + ", " + e.getMessage());
        }

    }
}
