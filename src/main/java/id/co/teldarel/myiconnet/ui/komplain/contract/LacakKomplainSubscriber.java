/*
 * Feeds one page of the complaint request into the presenter, with one instance for each role,
 * chosen by kind. Replies are parsed into presenter.komplainList, which grows across pages, and
 * presenter.page is advanced so the next load asks for the following page.
 */
package id.co.teldarel.myiconnet.ui.komplain.contract;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.komplain.LacakKomplainPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.KomplainDto;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kind 0 runs on subscribe, 1 when the request ends, 2 takes a page of complaints ("@@" rows of "##" fields), 3 the error.
 */
public final class LacakKomplainSubscriber implements Consumer<Object>, Action {
    /**
     * Chooses the branch in accept; run, the finally step, ignores it.
     */
    public final int kind;
    public final LacakKomplainPresenterImp presenter;

    public LacakKomplainSubscriber(LacakKomplainPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getViewHelper().hideLoading();
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0:
                presenter.getViewHelper().showLoading();
                return;
            case 2: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                // A failed reply shows its message and leaves both the list and the page number
                // unchanged.
                if (response.getSuccess()) {
                    String rows = response.getData().getData2();
                    if (rows != null && rows.length() > 0) {
                        // Rows are appended, not cleared, so komplainList must be emptied
                        // elsewhere before a fresh first page.
                        for (String row : StringsKt.split(rows, new String[]{"@@"}, false, 0)) {
                            List<String> field = StringsKt.split(row, new String[]{"##"}, false, 0);
                            // Each row needs at least eight "##" fields; a shorter one makes get
                            // throw IndexOutOfBoundsException.
                            presenter.komplainList.add(new KomplainDto(field.get(0), field.get(1), field.get(2), field.get(3), field.get(4), field.get(5), field.get(6), field.get(7)));
                        }
                        // The next load asks for the following page.
                        presenter.page++;
                    }
                    // An empty later page leaves the complaints shown; only an empty first page shows the empty panel.
                    if (presenter.page == 1 || !presenter.komplainList.isEmpty()) presenter.getViewHelper().showData(new ArrayList<>(presenter.komplainList));
                } else {
                    presenter.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            default:
                // Kinds other than 0 and 2 receive the request's Throwable.
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "RequestStatus - getLastSearchPresenter: ");
                return;
        }
    }
}
