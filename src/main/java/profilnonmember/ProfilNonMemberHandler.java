/*
 * Turns the replies of two non-member profile requests into view updates, with kind choosing the
 * case. One request ends the session and the other asks for an OTP. On both success paths a
 * non-empty data1 counts as a notice that overrides success and is shown instead of the response
 * message. The error kinds cast the value to Throwable and report it with the current user and a
 * tag naming the request.
 */
package profilnonmember;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.master.profil.nonmember.ProfilNonMemberPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;

/**
 * Kinds 0 and 1 handle the logout request (success, error); kinds 2 and 3 the OTP request (success, error).
 */
public final class ProfilNonMemberHandler implements Consumer<Object> {
    public final int kind;
    public final ProfilNonMemberPresenterImp presenter;

    public ProfilNonMemberHandler(ProfilNonMemberPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0: {
                // As on the other logout paths, the local session is cleared before the view
                // leaves for login.
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                // Null data leaves notice null, which counts as no notice.
                String notice = response.getData() == null ? null : response.getData().getData1();
                if (response.getSuccess() && (notice == null || notice.length() == 0)) {
                    // The logged-in flag and the stored data are both cleared before onLogout, so
                    // the next screen sees no session.
                    presenter.userRepository.setLoggedIn(false);
                    presenter.userRepository.clearData();
                    presenter.getViewHelper().onLogout();
                } else {
                    // A failed reply, or one carrying a notice, keeps the session and only shows a
                    // warning.
                    presenter.getViewHelper().showWarning(notice == null || notice.length() == 0 ? response.getMessage() : notice);
                }
                return;
            }
            case 2: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                String notice = response.getData() == null ? null : response.getData().getData1();
                // Unlike case 0, this also requires data to be present, because data2 and data3
                // are read from it.
                if (response.getSuccess() && response.getData() != null && (notice == null || notice.length() == 0)) {
                    // Reads requestType and requestValue from the presenter when the reply
                    // arrives.
                    presenter.getViewHelper().navigateToOtpVerify(presenter.requestType, presenter.requestValue, response.getData().getData2(), response.getData().getData3());
                } else {
                    presenter.getViewHelper().showOtpError(notice == null || notice.length() == 0 ? response.getMessage() : notice);
                }
                return;
            }
            case 1:
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "ProfilNonMember - logoutPresenter: ");
                return;
            // Kind 3, and any other kind not listed, is reported as an OTP request error.
            default:
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "requestOtpNumber - requestOtpNumberPresenter: ");
                return;
        }
    }
}
