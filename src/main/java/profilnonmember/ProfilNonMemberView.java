package profilnonmember;

import app.ui.base.FormView;

/**
 * Non-member profile tab.
 */
public interface ProfilNonMemberView extends FormView {
    /**
     * Shows why the OTP request failed.
     */
    void showOtpError(String errorMessage);

    /**
     * Opens OTP entry with the request's type, value, countdown and OTP settings.
     */
    void navigateToOtpVerify(String requestType, String requestValue, String countdown, String otpConfig);

    void onLogout();
}
