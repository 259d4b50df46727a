package me;

import app.ui.base.FormView;

/**
 * OTP verification screen, driven by OtpResponseHandler.
 */
public interface OtpVerifyView extends FormView {
    void navigateToMaster();

    void onLoginSuccess(String tipePengguna);
}
