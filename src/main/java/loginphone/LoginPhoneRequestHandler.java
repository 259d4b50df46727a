/*
 * Turns each stage of the phone OTP request into view updates on the presenter, with kind choosing
 * the stage for each instance. One class serves both as the rx Consumer for the subscribe, success
 * and error callbacks and as the Action run when the request ends. On success the reply either
 * opens OTP verification with the stored phone and type, or shows a notice or message. On failure
 * the error is reported with the current user's id, and then the presenter's own error handling
 * runs.
 */
package loginphone;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.login.phone.LoginPhonePresenterImp;

import util.CrashReporter;

/**
 * Kind 0 shows loading, 1 hides it when the request ends, 2 handles the error and 3 takes the
 * OTP response for the phone number and OTP type it was made with.
 */
public final class LoginPhoneRequestHandler implements Consumer<Object>, Action {
    public final int kind;
    public final LoginPhonePresenterImp presenter;
    /**
     * Both type and phone stay null unless the four-argument constructor is used, and only kind 3
     * reads them.
     */
    public final String type;
    public final String phone;

    public LoginPhoneRequestHandler(LoginPhonePresenterImp presenter, int kind) {
        // Used for the kinds that never read type or phone, so those fields are null.
        this(presenter, null, null, kind);
    }

    public LoginPhoneRequestHandler(LoginPhonePresenterImp presenter, String type, String phone, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.type = type;
        this.phone = phone;
    }

    @Override
    public final void run() {
        // Ignores kind and always hides loading, whatever instance is run as the terminating
        // action.
        presenter.getViewHelper().hideLoading();
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0:
                presenter.getViewHelper().showLoading();
                return;
            case 3: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                // A missing data block leaves notice null, which counts the same as an empty
                // notice.
                String notice = response.getData() == null ? null : response.getData().getData1();
                // A non-empty data1 is a notice instead of the OTP details in data2 and data3.
                if (response.getSuccess() && (notice == null || notice.length() == 0)) {
                    // Example: a successful reply with an empty data1 passes the stored phone,
                    // then data2 and data3, then the OTP type last.
                    presenter.getViewHelper().openOtpVerification(phone, response.getData().getData2(), response.getData().getData3(), type);
                } else {
                    // A non-empty notice is shown in place of the generic response message.
                    presenter.getViewHelper().showLoginError(notice == null || notice.length() == 0 ? response.getMessage() : notice);
                }
                return;
            }
            default: {
                Throwable error = (Throwable) o;
                UserDto user = presenter.userRepository.getUser();
                // Before login the user may be null, and string concatenation then writes "null"
                // for the id.
                String tag = "requestOtpNumber - requestOtpNumberPresenter: " + (user == null ? null : user.getIdPengguna()) + ", " + error.getMessage();
                // The tag becomes both the exception message and the log text, and it is recorded
                // before the presenter handles the error.
                new CrashReporter().recordNonFatal(new Exception(tag), tag);
                presenter.handleError(error);
                return;
            }
        }
    }
}
