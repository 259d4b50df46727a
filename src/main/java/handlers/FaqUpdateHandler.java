/*
 * Reports the result of rating an answer to the answer screen. On success it passes back the
 * status it was built with, not anything from the response. On failure it shows the response
 * message.
 */
package handlers;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqPresenterImp;

/**
 * Success consumer of rating an answer (kind 16): the screen shows the status that was sent.
 */
public final class FaqUpdateHandler implements Consumer<Object> {
    public final DetailFaqPresenterImp presenter;
    /**
     * Fixed at construction, so each update call needs its own handler carrying the status sent
     * with that call.
     */
    public final String status;
    public final int kind;

    public FaqUpdateHandler(DetailFaqPresenterImp presenter, String status, int kind) {
        this.presenter = presenter;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
        if (response.getSuccess()) {
            presenter.getViewHelper().onHelpfulAnswer(status);
        } else {
            presenter.getViewHelper().showError(response.getMessage());
        }
    }
}
