/*
 * Turns the results of the linked-account request into calls on the presenter and its view, with
 * kind choosing which role one instance plays as an RxJava Consumer or Action. Kind 0 receives a
 * Disposable, kind 2 parses a BaseResponse into AkunTerhubungDto items, and every other kind
 * records a Throwable as a non-fatal report and then hands it to handleError. Paging state is kept
 * in the presenter's currentPage, isRequesting and accounts fields, which this class reads and
 * changes. run() is the Action path.
 */
package accountlink;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.AkunTerhubungDto;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungPresenterImp;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import kotlin.collections.CollectionsKt;
import util.CrashReporter;
import io.reactivex.disposables.Disposable;
import text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AccountLinkCallback implements Consumer, Action {
    /**
     * Picks the branch in accept(): 0 and 2 have their own branches, while 3, 1 and any other
     * value run the same error steps. run() ignores it.
     */
    public final int kind;
    public final AkunTerhubungPresenterImp presenter;

    public AccountLinkCallback(AkunTerhubungPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object result) throws IOException {
        switch (kind) {
            case 0: {
                AkunTerhubungPresenterImp presenter = this.presenter;
                Disposable event = (Disposable) result;
                // On page 1 the presenter is marked as not requesting and the empty state is
                // shown; on any later page only the refresh indicator is hidden.
                if (presenter.currentPage == 1) {
                    presenter.isRequesting = false;
                    presenter.getViewHelper().showEmptyState();
                } else {
                    presenter.getViewHelper().hideRefreshing();
                }

                return;
            }
            case 2: {
                AkunTerhubungPresenterImp presenter = this.presenter;
                BaseResponse response = (BaseResponse) result;
                if (response.getSuccess()) {
                    String data1 = ((DashboardDto) response.getData()).getData1();
                    List accountItems = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData2(), new String[]{"@@"}, false, 0));
                    List pagingInfo = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData3(), new String[]{"@@"}, false, 0));
                    ((DashboardDto) response.getData()).getData4();
                    // A null or empty data1 means a list page. A non-empty data1 is shown as a
                    // dialog instead, and no item is added.
                    if (data1 == null || data1.length() == 0) {
                        // Each item holds eight "##"-separated account fields
                        for (String item : (ArrayList<String>) accountItems) {
                            List fields = StringsKt.split(item, new String[]{"##"}, false, 0);
                            ArrayList<AkunTerhubungDto> accounts = presenter.accounts;
                            // Fields 0 to 7 go to the constructor in order. An item with fewer
                            // than eight parts makes fields.get throw IndexOutOfBoundsException,
                            // which propagates out of accept().
                            AkunTerhubungDto dto = new AkunTerhubungDto((String) fields.get(0), (String) fields.get(1),
                                    (String) fields.get(2), (String) fields.get(3), (String) fields.get(4),
                                    (String) fields.get(5), (String) fields.get(6), (String) fields.get(7));
                            accounts.add(dto);
                        }

                        // Only page 1 clears the view list. Because presenter.accounts keeps the
                        // items of earlier pages, showAccounts always receives the whole list
                        // built so far.
                        if (presenter.currentPage == 1) {
                            presenter.getViewHelper().clearAccounts();
                        }

                        // The second "@@" part of data3 is the flag. With "5@@1" isRequesting
                        // becomes true, and with "5@@0" it stays unchanged. A data3 with no "@@"
                        // has one part, so get(1) throws.
                        if (Intrinsics.areEqual(((ArrayList) pagingInfo).get(1), "1")) {
                            presenter.isRequesting = true;
                        }

                        ++presenter.currentPage;
                        presenter.getViewHelper().showAccounts(presenter.accounts);
                    } else {
                        // Parts 1 and 2 become the dialog text, so "x##Title##Body" shows "Title"
                        // and "Body". Part 0 is skipped, and currentPage is left unchanged.
                        List fields = StringsKt.split(data1, new String[]{"##"}, false, 0);
                        presenter.getViewHelper().showUserDialog((String) fields.get(1), (String) fields.get(2));
                    }
                } else if (response.getStatus() == 401) {
                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(response.getMessage());
                }

                return;
            }
            case 3: {
                AkunTerhubungPresenterImp presenter = this.presenter;
                Throwable error = (Throwable) result;
                UserDto user = presenter.userRepository.getUser();
                // The message is the fixed prefix, then the user's idPengguna (or null when no
                // user is stored), then ", " and the error message. The same text is used for the
                // Exception and for the recorded message.
                Exception exception = new Exception(MessageFormatter.concat("AkunTerhubung - getAkunTerhubung: ",
                        user == null ? null : user.getIdPengguna(), ", ", error.getMessage()));
                CrashReporter reporter = new CrashReporter();
                UserDto currentUser = presenter.userRepository.getUser();
                reporter.recordNonFatal(exception, MessageFormatter.concat("AkunTerhubung - getAkunTerhubung: ",
                        currentUser != null ? currentUser.getIdPengguna() : null, ", ", error.getMessage()));
                presenter.handleError(error);
                return;
            }
            // Runs the same steps as kind 3.
            default: {
                AkunTerhubungPresenterImp presenter = this.presenter;
                Throwable error = (Throwable) result;
                UserDto user = presenter.userRepository.getUser();
                Exception exception = new Exception(MessageFormatter.concat("AkunTerhubung - getAkunTerhubung: ",
                        user == null ? null : user.getIdPengguna(), ", ", error.getMessage()));
                CrashReporter reporter = new CrashReporter();
                UserDto currentUser = presenter.userRepository.getUser();
                reporter.recordNonFatal(exception, MessageFormatter.concat("AkunTerhubung - getAkunTerhubung: ",
                        currentUser != null ? currentUser.getIdPengguna() : null, ", ", error.getMessage()));
                presenter.handleError(error);
                return;
            }
        }
    }

    @Override
    public final void run() {
        // A view helper that is not an AccountLinkViewState throws ClassCastException.
        // showRefreshing is called before showDisconnected.
        BasePresenterImp presenter = this.presenter;
        ((AccountLinkViewState) presenter.getViewHelper()).showRefreshing();
        ((AccountLinkViewState) presenter.getViewHelper()).showDisconnected();
    }
}
