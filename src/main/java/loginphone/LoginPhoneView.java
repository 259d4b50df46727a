/*
 * Phone login screen contract: either show a login error or move on to OTP verification.
 */
package loginphone;

import app.ui.base.FormView;

/**
 * Phone login screen.
 */
public interface LoginPhoneView extends FormView {
    void showLoginError(String message);

    void openOtpVerification(String phone, String otp, String token, String user);
}
