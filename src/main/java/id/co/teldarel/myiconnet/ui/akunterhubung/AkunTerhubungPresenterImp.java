/*
 * Loads connected accounts page by page and disconnects one on request, driving an
 * AccountLinkViewState view. showLoading resets the paging state and the view's scroll listener,
 * then fetches the first page; further pages come from showAlert, which the view's scroll listener
 * calls. Each request runs on the io scheduler and delivers on the ui scheduler. It is added to
 * the inherited disposables, so the base class disposes it on destroy. Results are handled by
 * AccountLinkCallback and DisconnectResultConsumer instances.
 */
package id.co.teldarel.myiconnet.ui.akunterhubung;

import android.content.Context;

import accountlink.AccountLinkCallback;
import accountlink.AccountLinkView;
import accountlink.AccountLinkViewState;

import id.co.teldarel.myiconnet.data.model.api.request.DisconnectAccountRequest;
import id.co.teldarel.myiconnet.data.model.api.request.GetAkunTerhubungRequest;
import id.co.teldarel.myiconnet.data.model.local.AkunTerhubungDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import javax.inject.Inject;

import app.laporan.buat.CallbackSlot;

import q.DisconnectResultConsumer;

import util.CrashReporter;

import scheduler.SchedulerProvider;

import repository.InformasiRepository;
import repository.UserRepository;

public final class AkunTerhubungPresenterImp extends BasePresenterImp<AccountLinkViewState> implements AccountLinkView {
    /**
     * Page number sent with the next request; showLoading sets it to 1.
     */
    public int currentPage;
    /**
     * While true, showAlert returns without starting a request; showLoading sets it back to false.
     */
    public boolean isRequesting;
    public ArrayList<AkunTerhubungDto> accounts;
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;

    @Inject
    public AkunTerhubungPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.accounts = new ArrayList();
    }

    @Override
    public final void showAlert(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            if (isRequesting) return;
            GetAkunTerhubungRequest request = new GetAkunTerhubungRequest();
            UserDto userDto = userRepository.getUser();
            // With no stored user the customer id is sent as null; each page asks for 15 items.
            request.setIdPelanggan(userDto == null ? null : userDto.getIdPelanggan());
            request.setLimit(String.valueOf(15));
            request.setPageIn(String.valueOf(currentPage));
            // The index selects which step the shared callback handles
            disposables.add(informasiRepository.apiRepository.apiService
                    .getAkunTerhubung(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(new AccountLinkCallback(this, 0))
                    .doFinally(new AccountLinkCallback(this, 1))
                    .subscribe(new AccountLinkCallback(this, 2), new AccountLinkCallback(this, 3)));
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing the request are recorded as a
            // non-fatal report tagged with the user id, and the view is not told.
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("AkunTerhubung - getAkunTerhubungTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter reporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            reporter.recordNonFatal(exception, "AkunTerhubung - getAkunTerhubungTryCatch: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }

    @Override
    public final void disconnect(String idPengguna) {
        try {
            DisconnectAccountRequest request = new DisconnectAccountRequest();
            UserDto userDto = userRepository.getUser();
            request.setIdPelanggan(userDto == null ? null : userDto.getIdPelanggan());
            request.setIdPengguna(idPengguna);
            // Loading shows on subscribe and hides when the call ends either way. Success goes to
            // DisconnectResultConsumer with the disconnected id, and failure goes to
            // AccountLinkCallback step 4.
            disposables.add(informasiRepository.apiRepository.apiService
                    .disconnectAccount(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(CallbackSlot.SHOW_LOADING)
                    .doFinally(CallbackSlot.HIDE_LOADING)
                    .subscribe(new DisconnectResultConsumer(this, idPengguna, 12), new AccountLinkCallback(this, 4)));
        } catch (Exception e) {
            // Reported the same way as in showAlert and under the same tag.
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("AkunTerhubung - getAkunTerhubungTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter reporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            reporter.recordNonFatal(exception, "AkunTerhubung - getAkunTerhubungTryCatch: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }

    @Override
    public final void showLoading(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // isRequesting must be false before showAlert runs, or the first-page fetch would return
        // early.
        currentPage = 1;
        isRequesting = false;
        accounts.clear();
        // Clearing the scroll listeners before adding one keeps repeated reloads, such as the one
        // after each error, from stacking paging listeners.
        getViewHelper().hideProgress();
        getViewHelper().showProgress();
        showAlert(context);
    }
}
