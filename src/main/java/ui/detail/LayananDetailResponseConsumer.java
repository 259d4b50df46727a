/*
 * RxJava callback used for both outcomes of the presenter's service request. The success path
 * receives a BaseResponse wrapping a DashboardDto and sends it to the attached view as info, a
 * warning, the loading state or an error. The failure path receives a Throwable, reports it as a
 * non-fatal crash tagged with the current user's id, and then passes it to the presenter's
 * handleError.
 */
package ui.detail;

import java.io.IOException;
import java.util.List;

import text.MessageFormatter;
import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivityPresenterImp;
import util.CrashReporter;

import kotlin.jvm.internal.Intrinsics;

/** Kind 0 handles a dashboard response, any other kind handles a failure. */
public final class LayananDetailResponseConsumer implements Consumer {
    /**
     * Fixed at construction; it tells accept whether to cast its argument to BaseResponse or to
     * Throwable.
     */
    public final int kind;

    public final LayananDetailActivityPresenterImp presenter;

    public LayananDetailResponseConsumer(LayananDetailActivityPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object resp) throws IOException {
        switch (kind) {
            case 0:
                BasePresenterImp presenter = this.presenter;
                BaseResponse response = (BaseResponse)resp;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Failed responses with status 401 only show the loading state; any other failure
                // shows the server message as an error.
                if (response.getSuccess()) {
                    DashboardDto dto = (DashboardDto)response.getData();
                    String data1 = dto.getData1();
                    String data2 = ((DashboardDto)response.getData()).getData2();
                    String resp_ = ((DashboardDto)response.getData()).getData1();
                    // Info is shown when data1 is null or empty. Otherwise data1 must contain "##"
                    // so index 1 exists; for example "x##Maintenance" shows the warning
                    // "Maintenance".
                    boolean checking = resp_ == null || resp_.length() == 0;
                    if (checking) {
                        ((LayananDetailView)presenter.getViewHelper()).showInfo(data2);
                    } else {
                        // Splitting is case-sensitive with no limit, so any text after a second
                        // "##" goes into later pieces and is not shown.
                        List<String> splitIt = StringsKt.split(data1, new String[]{"##"}, false, 0);
                        ((LayananDetailView)presenter.getViewHelper()).showWarning(splitIt.get(1));
                    }
                } else if (response.getStatus() == 401) {
                    ((LayananDetailView)presenter.getViewHelper()).showLoading();
                } else {
                    ((LayananDetailView)presenter.getViewHelper()).showError(response.getMessage());
                }
                break;
            default:
                LayananDetailActivityPresenterImp presenter1 = this.presenter;
                Throwable throwable = (Throwable)resp;
                Intrinsics.checkNotNullParameter(presenter1, "this$0");
                UserDto user = presenter1.userRepository.getUser();
                // The message joins a fixed tag, the user's id (null when no user is stored), a
                // comma separator and the throwable's message.
                Exception exception = new Exception(MessageFormatter.concat("PilihPaket - getLayananPresenter: ",
                        (user == null) ? null : user.getIdPengguna(),", ",
                        throwable.getMessage()));
                CrashReporter reporter = new CrashReporter();
                // The user is fetched again, and the same text is built a second time and passed
                // along with the exception.
                UserDto user1 = presenter1.userRepository.getUser();
                reporter.recordNonFatal(exception,MessageFormatter.concat("PilihPaket - getLayananPresenter: ",
                        (user1 == null) ? null : user1.getIdPengguna(),", ",
                        throwable.getMessage()));
                // The presenter handles the error only after the non-fatal report has been
                // recorded.
                presenter1.handleError(throwable);
        }
    }
}
