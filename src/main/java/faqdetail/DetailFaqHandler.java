/*
 * Handles both FAQ answer requests by kind: the call that views an answer and the rating update. A
 * successful view response needs no action, and only a failure reaches the screen. Kinds 1 and 2
 * differ only in the tag passed to reportError, so error reports tell which call failed. Any kind
 * above 1 gets the update tag.
 */
package faqdetail;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;

/**
 * Kind 0 takes the answer-view response (the answer is already on screen, so only a failure shows), 1 its error, 2 the error of updateFaqStatus.
 */
public final class DetailFaqHandler implements Consumer<Object> {
    public final int kind;
    public final DetailFaqPresenterImp presenter;

    public DetailFaqHandler(DetailFaqPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0: {
                // Only the raw BaseResponse type is checked here; getSuccess and getMessage are
                // the only parts read.
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                if (!response.getSuccess()) {
                    presenter.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            case 1:
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "DetailFaq - getViewFaqPresenter: ");
                return;
            default:
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "DetailFaq - updateFaqPresenter: ");
                return;
        }
    }
}
