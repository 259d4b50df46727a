/*
 * Method choice screen contract: open OTP entry with the reply's details, or show an error.
 */
package pilihmetode;

import app.ui.base.FormView;

/**
 * OTP method choice screen.
 */
public interface PilihMetodeView extends FormView {
    void openOtpVerification(String phone, String email, String emailUrl, String phoneUrl);

    void showError9(String message);
}
