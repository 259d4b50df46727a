/*
 * Routes one Rx event of the promo detail request to the presenter's view: a successful response
 * shows either the promo detail or a notice, a failed response shows its message, and an error is
 * handed to the presenter's reportError. One instance serves one role, chosen by kind when the
 * subscriber is built.
 */
package promodetail;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;

/**
 * Kind 0 takes the promo detail response, kind 1 the error.
 */
public final class DetailPromoRxCallback implements Consumer<Object> {
    /**
     * Selects the branch of accept; 0 handles a response, and every other value treats the
     * argument as a Throwable.
     */
    public final int kind;
    public final DetailPromoPresenterImp presenter;

    public DetailPromoRxCallback(DetailPromoPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0: {
                // Unchecked cast, so a kind-0 instance must only receive response events.
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                if (response.getSuccess()) {
                    DashboardDto data = response.getData();
                    String notice = data.getData1();
                    // Only data1 decides: empty means the detail follows in data2 (HTML content),
                    // data3 (banner), data4 (title) and data5 (period).
                    if (notice == null || notice.length() == 0) {
                        presenter.getViewHelper().showDetailPromo(data.getData2(), data.getData3(), data.getData4(), data.getData5());
                    } else {
                        presenter.getViewHelper().showNotice(notice);
                    }
                } else {
                    // The server's failure message is shown as it stands.
                    presenter.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            default:
                // The user is read when the error arrives and is null if nobody has signed in, per
                // UserRepository.getUser.
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "DetailPromo - getDetailPromoPresenter: ");
                return;
        }
    }
}
