/*
 * Handles the reply to an OTP request sent for a chosen method. Kind 0 reads a successful response
 * and either opens OTP verification or shows a notice or message through showError9. Opening
 * verification uses the presenter's stored tipe and contact plus the reply's data2 and data3. Any
 * other kind casts the value to Throwable and reports it with the current user and a fixed tag.
 */
package pilihmetode;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.otpmember.PilihMetodeActivityPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;

/**
 * Kind 0 opens OTP entry for the requested method, kind 1 handles the error.
 */
public final class OtpRequestCallback implements Consumer<Object> {
    public final int kind;
    public final PilihMetodeActivityPresenterImp presenter;

    public OtpRequestCallback(PilihMetodeActivityPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                // A missing data block gives a null notice, which is treated as no notice.
                String notice = response.getData() == null ? null : response.getData().getData1();
                // A non-empty data1 is a notice instead of the OTP details in data2 and data3.
                if (response.getSuccess() && (notice == null || notice.length() == 0)) {
                    // Reads tipe and contact from the presenter when the reply arrives, not when
                    // the request was sent.
                    presenter.getViewHelper().openOtpVerification(presenter.tipe, presenter.contact, response.getData().getData2(), response.getData().getData3());
                } else {
                    // A non-empty notice takes priority over the response message.
                    presenter.getViewHelper().showError9(notice == null || notice.length() == 0 ? response.getMessage() : notice);
                }
                return;
            }
            default:
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "requestOtpNumber - requestOtpNumberPresenter: ");
                return;
        }
    }
}
