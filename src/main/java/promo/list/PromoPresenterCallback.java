/*
 * Callback object serving several stages of a PromoPresenterImp paging request, with the stage
 * picked by the index given to the constructor. As a Consumer, accept reacts to subscription, to
 * the response or to an error by changing the presenter's page, isLoading and promos state and
 * calling its view helper. As an Action, run closes the next-page and refresh indicators when the
 * request ends. The response branch parses delimited strings from DashboardDto into PromoDto items
 * and appends them to the presenter's existing list.
 */
package promo.list;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoPresenterImp;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import text.MessageFormatter;
import util.CrashReporter;
import kotlin.collections.CollectionsKt;

public final class PromoPresenterCallback implements Consumer, Action {
    public final PromoPresenterImp presenter;

    // index 0 handles the subscription event, 2 the response, any other value the error
    @Override
    public final void accept(Object obj) throws IOException {
        switch (index) {
            case 0:
                PromoPresenterImp presenterImp = presenter;
                Disposable eventData = (Disposable) obj;
                Intrinsics.checkNotNullParameter(presenterImp, "this$0");
                // On the first page, isLoading is cleared and the next-page indicator is hidden.
                // On later pages, that indicator is shown while the request runs.
                if (presenterImp.page == 1) {
                    presenterImp.isLoading = false;
                    presenterImp.getViewHelper().hideNextPageProgress();
                } else {
                    presenterImp.getViewHelper().showNextPageProgress();
                }
                return;
            case 2:
                PromoPresenterImp presenterImp2 = presenter;
                BaseResponse baseResponse = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(presenterImp2, "this$0");
                // A successful payload is read from DashboardDto: data1 holds an error line when
                // it is not empty, data2 holds promo entries joined by "@@", and data3 holds
                // another "@@" list.
                if (baseResponse.getSuccess()) {
                    String data1 = ((DashboardDto) baseResponse.getData()).getData1();
                    List entries = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) baseResponse.getData()).getData2(), new String[]{"@@"}, false, 0));
                    List flags = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) baseResponse.getData()).getData3(), new String[]{"@@"}, false, 0));
                    ((DashboardDto) baseResponse.getData()).getData4();
                    String data12 = ((DashboardDto) baseResponse.getData()).getData1();
                    // A null or empty data1 is the success path. Parsed entries are appended to
                    // presenter.promos, so items from earlier pages stay in place.
                    if (data12 == null || data12.length() == 0) {
                        Iterator iterator = ((ArrayList) entries).iterator();
                        while (iterator.hasNext()) {
                            // Each entry needs at least four "##" fields or get throws;
                            // "a##b##c##d" yields PromoDto(a, b, c, null, d).
                            List fields = StringsKt.split((String) iterator.next(), new String[]{"##"}, false, 0);
                            ArrayList<PromoDto> arrayList = presenterImp2.promos;
                            String first = (String) fields.get(0);
                            String second = (String) fields.get(1);
                            String third = (String) fields.get(2);
                            arrayList.add(new PromoDto(first, second, third, null, (String) fields.get(3)));
                        }
                        if (presenterImp2.page == 1) {
                            presenterImp2.getViewHelper().showNextPageProgress();
                        }
                        // A second data3 field equal to "1" sets isLoading; for example, "x@@1"
                        // sets it to true. If data3 has no "@@", get(1) throws.
                        if (Intrinsics.areEqual(((ArrayList) flags).get(1), "1")) {
                            presenterImp2.isLoading = true;
                        }
                        // The page number advances only after the list is filled, so a response
                        // for page 1 leaves page at 2 before showPromos runs.
                        presenterImp2.page++;
                        ((PromoListView) presenterImp2.getViewHelper()).showPromos(presenterImp2.promos);
                    } else {
                        // A non-empty data1 is split on "##", with field 1 used as the title and
                        // field 2 as the message. For example, "x##Title##Text" shows Title and
                        // Text, and fewer than three fields throw.
                        List parts = StringsKt.split(data1, new String[]{"##"}, false, 0);
                        presenterImp2.getViewHelper().showError((String) parts.get(1), (String) parts.get(2));
                    }
                } else if (baseResponse.getStatus() == 401) {
                    presenterImp2.getViewHelper().showLoading();
                } else {
                    // Any other failure passes the response message to the one-argument showError.
                    presenterImp2.getViewHelper().showError(baseResponse.getMessage());
                }
                return;
            default:
                PromoPresenterImp presenterImp3 = presenter;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenterImp3, "this$0");
                UserDto user = presenterImp3.userRepository.getUser();
                // The message joins a fixed prefix, the stored user's id (or null when no user is
                // stored) and the error text. The same text is built again as the non-fatal
                // report's message.
                Exception exception = new Exception(MessageFormatter.concat("PilihPaket - getLayananPresenter: ", user == null ? null : user.getIdPengguna(), ", ", error.getMessage()));
                CrashReporter crashReporter = new CrashReporter();
                UserDto user2 = presenterImp3.userRepository.getUser();
                crashReporter.recordNonFatal(exception, MessageFormatter.concat("PilihPaket - getLayananPresenter: ", user2 != null ? user2.getIdPengguna() : null, ", ", error.getMessage()));
                // After the report is recorded, the error is passed to the presenter's own
                // handleError.
                presenterImp3.handleError(error);
        }
    }

    @Override
    public final void run() {
        // Runs as the completion action. Casting the view helper to PromoListView throws if the
        // attached view is of another type.
        BasePresenterImp presenterImp = presenter;
        Intrinsics.checkNotNullParameter(presenterImp, "this$0");
        ((PromoListView) presenterImp.getViewHelper()).hideNextPageProgress();
        ((PromoListView) presenterImp.getViewHelper()).hideRefresh();
    }

    public PromoPresenterCallback(PromoPresenterImp presenterImp, int i) {
        // The index only selects a branch of accept: 0, 2 or any other value. run ignores it.
        this.index = i;
        this.presenter = presenterImp;
    }

    public final int index;
}
