/*
 * RxJava consumer for the office list request; a fixed action code makes it the success or the
 * error handler. For 0 it decodes packed office records into the presenter's kantorList and tells
 * the view to show them or an empty state. For any other code it treats the value as a Throwable,
 * records a non-fatal report tagged with the user's id and passes the error to the presenter.
 */
package app.office;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.KantorPelayananDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivityPresenterImp;

import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;
import util.CrashReporter;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class OfficeResponseCallback implements Consumer {
    public final int action;
    public final KantorPelayananActivityPresenterImp presenter;

    public OfficeResponseCallback(KantorPelayananActivityPresenterImp kantorPelayananActivityPresenterImp, int action) {
        this.action = action;
        this.presenter = kantorPelayananActivityPresenterImp;
    }

    @Override
    public final void accept(Object obj) throws IOException {
        KantorPelayananActivityPresenterImp kantorPelayananActivityPresenterImp = this.presenter;
        switch (this.action) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                // On success, a null or empty data1 means the records are in data2; a non-empty
                // data1 leads to the empty state.
                if (baseResponse.getSuccess()) {
                    String data1 = ((DashboardDto) baseResponse.getData()).getData1();
                    // data2 is split into records on "@@", then each record into fields on "##".
                    // The false disables ignoreCase and the 0 means no limit on splits.
                    List split = StringsKt.split(((DashboardDto) baseResponse.getData()).getData2(), new String[]{"@@"}, false, 0);
                    String data12 = ((DashboardDto) baseResponse.getData()).getData1();
                    if (data12 == null || data12.length() == 0) {
                        // Clearing first makes a repeated request replace the offices instead of
                        // appending to them.
                        kantorPelayananActivityPresenterImp.kantorList.clear();
                        Iterator it = split.iterator();
                        while (it.hasNext()) {
                            List parts = StringsKt.split((String) it.next(), new String[]{"##"}, false, 0);
                            // Each record needs at least 13 fields, or get throws
                            // IndexOutOfBoundsException; an empty data2 still yields one empty
                            // record with a single field. Field 12 goes first, then fields 0 to 11
                            // in order. Example: "f0##f1##...##f12" becomes
                            // KantorPelayananDto(f12, f0, f1, ..., f11).
                            kantorPelayananActivityPresenterImp.kantorList.add(new KantorPelayananDto((String) parts.get(12), (String) parts.get(0), (String) parts.get(1), (String) parts.get(2), (String) parts.get(3), (String) parts.get(4), (String) parts.get(5), (String) parts.get(6), (String) parts.get(7), (String) parts.get(8), (String) parts.get(9), (String) parts.get(10), (String) parts.get(11)));
                        }
                        kantorPelayananActivityPresenterImp.getViewHelper().showOffices(kantorPelayananActivityPresenterImp.kantorList);
                        return;
                    }
                    String message = (String) StringsKt.split(data1, new String[]{"##"}, false, 0).get(1);
                    kantorPelayananActivityPresenterImp.getViewHelper().showEmptyState();
                    return;
                }
                if (baseResponse.getStatus() == 401) {
                    kantorPelayananActivityPresenterImp.getViewHelper().showLoading();
                    return;
                } else {
                    // Failures other than status 401 show the server's message through showError.
                    kantorPelayananActivityPresenterImp.getViewHelper().showError(baseResponse.getMessage());
                    return;
                }
            default:
                Throwable throwable = (Throwable) obj;
                // The same text is built twice, once as the exception message and once as the
                // report description. With no user, the id part becomes "null".
                StringBuilder exceptionMessage = new StringBuilder("PilihPaket - getLayananPresenter: ");
                UserDto user = kantorPelayananActivityPresenterImp.userRepository.getUser();
                exceptionMessage.append(user != null ? user.getIdPengguna() : null);
                exceptionMessage.append(", ");
                exceptionMessage.append(throwable.getMessage());
                Exception exception = new Exception(exceptionMessage.toString());
                CrashReporter crashReporter = new CrashReporter();
                StringBuilder reportMessage = new StringBuilder("PilihPaket - getLayananPresenter: ");
                UserDto user2 = kantorPelayananActivityPresenterImp.userRepository.getUser();
                reportMessage.append(user2 != null ? user2.getIdPengguna() : null);
                reportMessage.append(", ");
                reportMessage.append(throwable.getMessage());
                crashReporter.recordNonFatal(exception, reportMessage.toString());
                // After the report is recorded, the presenter's own handler decides what the user
                // sees.
                kantorPelayananActivityPresenterImp.handleError(throwable);
                return;
        }
    }
}
