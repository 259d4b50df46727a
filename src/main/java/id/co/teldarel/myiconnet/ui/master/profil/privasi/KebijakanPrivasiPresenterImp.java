/*
 * Loads the privacy policy for the privacy screen. fetchPrivacyPolicy builds a request whose type
 * is "K", runs the API call on the IO scheduler and delivers on the UI scheduler. Success goes to
 * a KebijakanPrivasiResponseCallback with index 0 and errors to one with index 1, and the
 * subscription is kept in the inherited disposables container. Exceptions thrown while the chain
 * is built are reported as non-fatal, tagged with the current user's id.
 */
package id.co.teldarel.myiconnet.ui.master.profil.privasi;

import id.co.teldarel.myiconnet.data.model.api.request.NewsRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import app.laporan.buat.CallbackSlot;

import privacy.KebijakanPrivasiPresenter;
import privacy.KebijakanPrivasiResponseCallback;
import privacy.KebijakanPrivasiView;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import text.MessageFormatter;

import util.CrashReporter;

public final class KebijakanPrivasiPresenterImp extends BasePresenterImp<KebijakanPrivasiView> implements KebijakanPrivasiPresenter {

    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;

    @Inject
    public KebijakanPrivasiPresenterImp(
            UserRepository userRepository,
            InformasiRepository informasiRepository,
            SchedulerProvider provider) {
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
    }

    @Override
    public final void fetchPrivacyPolicy() {
        // Only exceptions thrown synchronously while the chain is built and subscribed land in the
        // catch. Errors from the request itself go to the second callback instead.
        try {
            NewsRequest request = new NewsRequest();
            request.setTipe("K");
            disposables.add(informasiRepository.apiRepository.apiService.getPrivasi(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(CallbackSlot.SHOW_LOADING)
                    .doFinally(CallbackSlot.HIDE_LOADING)
                    .subscribe(
                            new KebijakanPrivasiResponseCallback(this, 0),
                            new KebijakanPrivasiResponseCallback(this, 1)
                    ));
        } catch (Exception e) {
            // When no user is stored, the id part of the message is passed as null.
            UserDto user;
            Exception ex = new Exception(MessageFormatter.concat("PilihPaket - getLayananTryCatch: ",
                    (user = userRepository.getUser()) == null ? null : user.getIdPengguna(),
                    ", ", e.getMessage()));
            // The message repeats the one in ex, with the user read from the repository a second
            // time.
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(ex, MessageFormatter.concat("PilihPaket - getLayananTryCatch: ",
                    currentUser != null ? currentUser.getIdPengguna() : null, ", ",
                    e.getMessage()));
        }
    }
}
