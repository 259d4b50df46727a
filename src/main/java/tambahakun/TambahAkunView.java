/*
 * Add-account screen: opens OTP verification on success, otherwise shows an error.
 */
package tambahakun;

import app.ui.base.FormView;

/**
 * Add-account screen.
 */
public interface TambahAkunView extends FormView {
    void openOtpVerification(String idPelanggan, String idMeter, String isEmail, String target);

    void showError6(String message);
}
