/*
 * Reacts to the stages of the news-detail request on behalf of NewsDetailPresenterImp and drives
 * its NewsDetailView. One class serves as both an RxJava Consumer and Action, and the kind fixed
 * at construction picks which accept branch runs, so each stage needs its own instance. The
 * response branch chooses between primary and secondary text or reports an error. The failure
 * branch records a non-fatal crash report before handing the throwable to the presenter, and run
 * hides the progress indicator.
 */
package app.newsdetail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailPresenterImp;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import text.MessageFormatter;
import util.CrashReporter;

public final class NewsDetailCallback implements Consumer, Action {
    /**
     * Chooses the accept branch; any value other than 0 or 2 falls to the failure branch, which
     * casts its argument to Throwable.
     */
    public final int kind;
    public final NewsDetailPresenterImp presenter;

    public NewsDetailCallback(NewsDetailPresenterImp newsDetailPresenterImp, int kind) {
        this.kind = kind;
        this.presenter = newsDetailPresenterImp;
    }

    // kind 0: subscription started, 2: response received, anything else: request failed
    @Override
    public void accept(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                NewsDetailPresenterImp presenter = this.presenter;
                // The Disposable is cast but never used, yet the cast still throws
                // ClassCastException if a kind-0 instance receives another type.
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                ((NewsDetailView) presenter.getViewHelper()).showProgress();
                return;
            case 2:
                NewsDetailPresenterImp presenter2 = this.presenter;
                BaseResponse baseResponse = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                // On success, data1 wins unless it is null or empty: data1 "" with data2 "x" shows
                // "x" as secondary data. A failed response with status 401 calls showLoading, and
                // any other status passes the message to showError.
                if (baseResponse.getSuccess()) {
                    String data1 = ((DashboardDto) baseResponse.getData()).getData1();
                    String data2 = ((DashboardDto) baseResponse.getData()).getData2();
                    String data12 = ((DashboardDto) baseResponse.getData()).getData1();
                    boolean isData1Empty = false;
                    if (data12 == null || data12.length() == 0) {
                        isData1Empty = true;
                    }
                    if (isData1Empty) {
                        ((NewsDetailView) presenter2.getViewHelper()).showSecondaryData(data2);
                        return;
                    } else {
                        ((NewsDetailView) presenter2.getViewHelper()).showPrimaryData(data1);
                        return;
                    }
                } else if (baseResponse.getStatus() == 401) {
                    ((NewsDetailView) presenter2.getViewHelper()).showLoading();
                    return;
                } else {
                    ((NewsDetailView) presenter2.getViewHelper()).showError(baseResponse.getMessage());
                    return;
                }
            default:
                NewsDetailPresenterImp presenter3 = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                UserDto user = presenter3.userRepository.getUser();
                // The message joins the fixed prefix, the user's getIdPengguna value (null when no
                // user is stored) and the throwable's message. The Exception is only built for the
                // crash report and is never thrown.
                Exception exc = new Exception(MessageFormatter.concat("PilihPaket - getLayananPresenter: ", user == null ? null : user.getIdPengguna(), ", ", th.getMessage()));
                CrashReporter crashReporter = new CrashReporter();
                UserDto user2 = presenter3.userRepository.getUser();
                crashReporter.recordNonFatal(exc, MessageFormatter.concat("PilihPaket - getLayananPresenter: ", user2 != null ? user2.getIdPengguna() : null, ", ", th.getMessage()));
                // The original throwable, not the wrapper Exception, goes to the presenter's own
                // error handling.
                presenter3.handleError(th);
                return;
        }
    }

    /**
     * Used as an Action, any instance only hides progress, whichever kind it was built with.
     */
    @Override
    public void run() {
        NewsDetailPresenterImp presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ((NewsDetailView) presenter.getViewHelper()).hideProgress();
    }
}
