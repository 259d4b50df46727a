package pilihmetode;

import android.content.Context;

import app.ui.base.ViewAttachable;

/**
 * Presenter that requests an OTP by the chosen method.
 */
public interface PilihMetodePresenter extends ViewAttachable<PilihMetodeView> {
    void requestOtpNumber(String tipe, String contact, Context context);
}
