/*
 * Routes the outcome of the privacy policy request to the presenter's view, with kind choosing the
 * outcome for each instance. A successful reply shows data2 as the page content, and an
 * unsuccessful one shows the response message. Any other kind casts the value to Throwable and
 * reports it with the current user and a fixed tag.
 */
package privacy;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.master.profil.privasi.KebijakanPrivasiPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;

/**
 * Kind 0 shows the privacy policy text of a successful response (data2); kind 1 handles the error.
 */
public final class KebijakanPrivasiResponseCallback implements Consumer<Object> {
    public final int kind;
    public final KebijakanPrivasiPresenterImp presenter;

    public KebijakanPrivasiResponseCallback(KebijakanPrivasiPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                if (response.getSuccess()) {
                    // Unlike the OTP handlers, this path does not check data1 for a notice.
                    presenter.getViewHelper().showContent(response.getData().getData2());
                } else {
                    presenter.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            default:
                // The tag names the privacy load, so its reports can be told apart from other
                // requests.
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "KebijakanPrivasi - getPrivasiPresenter: ");
                return;
        }
    }
}
