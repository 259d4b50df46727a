package loginphone;

import android.content.Context;

import app.ui.base.ViewAttachable;

/**
 * Phone login presenter: requests the OTP code.
 */
public interface LoginPhonePresenter extends ViewAttachable<LoginPhoneView> {
    void requestOtpNumber(String type, String no, Context context);
}
