/*
 * Bundles the callbacks of one FAQ page request, chosen by kind: the subscribe hook, the terminate
 * Action, the success consumer and the error consumer. On success, data2 is split on "@@" into
 * rows and each row on "##" into fields. Every row adds a FaqAskedDto to the presenter's faqList,
 * which therefore grows across pages.
 */
package faq;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kind 0 shows loading, 1 hides it when the request ends, 2 takes a page of questions ("@@" rows of "##" fields), 3 the error.
 */
public final class FaqSearchHandler implements Consumer<Object>, Action {
    public final int kind;
    public final FaqPresenterImp presenter;

    public FaqSearchHandler(FaqPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * run ignores kind, so any instance used as an Action hides the loading indicator.
     */
    @Override
    public final void run() {
        presenter.getViewHelper().hideLoading6();
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0:
                presenter.getViewHelper().showLoading5();
                return;
            case 2: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                if (response.getSuccess()) {
                    String rows = response.getData().getData2();
                    // A null or empty page adds nothing and leaves pageIndex alone, but the list
                    // is still redrawn below.
                    if (rows != null && rows.length() > 0) {
                        for (String row : StringsKt.split(rows, new String[]{"@@"}, false, 0)) {
                            List<String> field = StringsKt.split(row, new String[]{"##"}, false, 0);
                            // Each row needs at least four fields: fewer throws
                            // IndexOutOfBoundsException, and extra fields are dropped. For
                            // example, "a##b##c##d@@e##f##g##h" yields two items.
                            presenter.faqList.add(new FaqAskedDto(field.get(0), field.get(1), field.get(2), field.get(3)));
                        }
                        // Advances once per non-empty page, not once per row.
                        presenter.pageIndex++;
                    }
                    presenter.getViewHelper().showFaqList(presenter.faqList);
                } else {
                    presenter.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            // Any kind other than 0 or 2 reaching accept treats its value as a Throwable.
            default:
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "Faq - getFaqPresenter: ");
                return;
        }
    }
}
