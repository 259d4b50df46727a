/*
 * Presenter behind the terms screen. loadPrivacyPolicy builds a NewsRequest, runs the privacy
 * request through the API service on the io scheduler, and delivers results on the ui scheduler to
 * two TermsSubscriber instances bound to this presenter. The subscription goes into the base
 * presenter's disposables.
 */
package id.co.teldarel.myiconnet.ui.master.profil.ketentuan;

import io.reactivex.disposables.CompositeDisposable;

import id.co.teldarel.myiconnet.data.model.api.request.NewsRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import app.laporan.buat.CallbackSlot;
import ketentuan.TermsPresenter;
import ketentuan.TermsSubscriber;
import ketentuan.TermsView;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

public final class SyaratKetentuanPresenterImp extends BasePresenterImp<TermsView> implements TermsPresenter {
    public final InformasiRepository informasiRepository;
    public final UserRepository userRepository;

    @Inject
    public SyaratKetentuanPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
    }

    @Override
    public final void loadPrivacyPolicy() {
        try {
            NewsRequest newsRequest = new NewsRequest();
            // The request carries only its tipe, set to "S"; no user data is added.
            newsRequest.setTipe("S");

            // Adding to the base presenter's CompositeDisposable ties this request to the
            // presenter's lifetime instead of leaving it unowned.
            CompositeDisposable compositeDisposable = this.disposables;

            // In subscribe, the first TermsSubscriber (0) takes the success value and the second
            // (1) takes the error.
            compositeDisposable.add(this.informasiRepository.apiRepository.apiService.getPrivasi(newsRequest).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(CallbackSlot.ON_SUBSCRIBE)
                    .doFinally(CallbackSlot.ON_FINALLY).subscribe(new TermsSubscriber(this, 0), new TermsSubscriber(this, 1)));
        } catch (Exception e) {
            // The catch sees only exceptions thrown while building the chain; request failures go
            // to the error subscriber. A null user gives "null" in the message.
            UserDto userDto = this.userRepository.getUser();
            Exception exc = new Exception("PilihPaket - getLayananTryCatch: " + (userDto == null ? null : userDto.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = this.userRepository.getUser();
            crashReporter.recordNonFatal(exc,"PilihPaket - getLayananTryCatch: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }
}
