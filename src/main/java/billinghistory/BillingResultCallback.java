/*
 * Handles the stages of the billing history request for the presenter, one instance per stage,
 * chosen by kind. Kind 0 receives a Disposable and puts the screen into its loading state, kind 2
 * parses a BaseResponse into bill items, and any other kind reports a Throwable and hands it to
 * the presenter. run clears the shimmer and the adapter's loading row when the request ends. The
 * branches read and write the presenter's page, isLoading and listTagihan, and drive the screen
 * through its view helper.
 */
package billinghistory;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.RincianHargaDto;
import id.co.teldarel.myiconnet.data.model.local.RincianTagihanDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.RiwayatTagihanPresenterImp;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import kotlin.collections.CollectionsKt;
import io.reactivex.disposables.Disposable;
import text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.CrashReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BillingResultCallback
implements Consumer,
Action {
    /**
     * Selects the branch that accept takes: 0, 2, or any other value for the error path; run
     * ignores it.
     */
    public final int kind;
    public final RiwayatTagihanPresenterImp presenter;

    @Override
    public final void accept(Object value) throws IOException {
        switch (this.kind) {
            default: {
                RiwayatTagihanPresenterImp presenter = this.presenter;
                // The error is wrapped in a new Exception whose message joins the user id (null
                // when no user is stored) with the error's own message, and it is recorded as
                // non-fatal before the presenter handles it.
                Throwable error = (Throwable)value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                UserDto user;
                Exception exception = new Exception(MessageFormatter.concat("PilihPaket - getLayananPresenter: ",
                        (user = presenter.userRepository.getUser()) == null ? null : user.getIdPengguna(), ", ", error.getMessage()));
                CrashReporter crashReporter = new CrashReporter();
                UserDto currentUser = presenter.userRepository.getUser();
                crashReporter.recordNonFatal(exception, MessageFormatter.concat("PilihPaket - getLayananPresenter: ",
                        currentUser != null ? currentUser.getIdPengguna() : null, ", ", error.getMessage()));
                presenter.handleError(error);
                return;
            }
            case 0: {
                RiwayatTagihanPresenterImp presenter = this.presenter;
                Disposable eventData = (Disposable)value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // On later pages only the loading flag is cleared. Page 1 shows the shimmer and the
                // adapter's loading row.
                if (presenter.page != 1) {
                    presenter.isLoading = false;
                    return;
                }
                presenter.getViewHelper().showLoadingShimmer();
                presenter.getViewHelper().resetAdapter();
                return;
            }
            case 2: 
        }
        RiwayatTagihanPresenterImp presenter = this.presenter;
        BaseResponse response = (BaseResponse)value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (response.getSuccess()) {
            String data1 = ((DashboardDto)response.getData()).getData1();
            // data2 holds one bill per "@@"-separated entry and data3 holds paging values; for
            // example "a@@b" gives the two entries a and b.
            List items = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto)response.getData()).getData2(), new String[]{"@@"}, false, 0));
            List paging = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto)response.getData()).getData3(), new String[]{"@@"}, false, 0));
            ((DashboardDto)response.getData()).getData4();
            // A non-empty data1 carries a message to show instead of the list
            boolean hasMessage = data1 != null && data1.length() != 0;
            if (hasMessage) {
                // The message text must have at least three "##" parts, and only the second and
                // third are shown: "x##Title##Body" shows Title and Body.
                List message = StringsKt.split(data1, new String[]{"##"}, false, 0);
                presenter.getViewHelper().showEmptyState((String)message.get(1), (String)message.get(2));
                return;
            }
            for (String entry : (ArrayList<String>)items) {
                // Every entry must split into at least twelve "##" fields, or get throws
                // IndexOutOfBoundsException.
                List fields = StringsKt.split(entry, new String[]{"##"}, false, 0);
                String part0 = (String)fields.get(0);
                String part1 = (String)fields.get(1);
                String part2 = (String)fields.get(2);
                String part3 = (String)fields.get(3);
                String part4 = (String)fields.get(4);
                String part5 = (String)fields.get(5);
                String part6 = (String)fields.get(6);
                String part7 = (String)fields.get(7);
                String part8 = (String)fields.get(8);
                String part9 = (String)fields.get(9);
                String part10 = (String)fields.get(10);
                String part11 = (String)fields.get(11);
                // Field 8 holds price lines separated by "%%", each with three "^^" parts, so
                // "a^^b^^c%%d^^e^^f" yields two RincianHargaDto.
                List prices = StringsKt.split(part8, new String[]{"%%"}, false, 0);
                ArrayList rincianHarga = new ArrayList<>();
                for (String price : (List<String>)prices) {
                    List values = StringsKt.split(price, new String[]{"^^"}, false, 0);
                    rincianHarga.add(new RincianHargaDto((String)values.get(0), (String)values.get(1), (String)values.get(2)));
                }
                // Items are appended, so listTagihan grows across pages and the whole list is
                // handed to showBillingHistory.
                presenter.listTagihan.add(new RincianTagihanDto(null, part9, part0, part3, part1, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, part5, rincianHarga, part6, part2, part4, part7, part10, part11));
            }
            if (presenter.page == 1) {
                presenter.getViewHelper().clearAdapter();
            }
            // The second paging value decides the flag: "x@@1" sets isLoading to true; any other
            // value leaves it as it was.
            if (Intrinsics.areEqual(((ArrayList)paging).get(1), "1")) {
                presenter.isLoading = true;
            }
            // page advances only on this path, so a message response or a failed response leaves
            // it unchanged.
            ++presenter.page;
            presenter.getViewHelper().showBillingHistory(presenter.listTagihan);
            return;
        }
        // Status 401 goes to showLoading, and any other failure shows the server message.
        if (response.getStatus() == 401) {
            presenter.getViewHelper().showLoading();
            return;
        }
        presenter.getViewHelper().showError(response.getMessage());
    }

    @Override
    public final void run() {
        // Runs when the request finishes: hides the shimmer and, through refreshAdapter, posts the
        // removal of the adapter's loading row.
        RiwayatTagihanPresenterImp riwayatTagihanPresenterImp = this.presenter;
        Intrinsics.checkNotNullParameter(riwayatTagihanPresenterImp, "this$0");
        ((RiwayatTagihanView)riwayatTagihanPresenterImp.getViewHelper()).hideLoadingShimmer();
        ((RiwayatTagihanView)riwayatTagihanPresenterImp.getViewHelper()).refreshAdapter();
    }

    public BillingResultCallback(RiwayatTagihanPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
