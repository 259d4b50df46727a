package loginphone;

import android.view.View;

import id.co.teldarel.myiconnet.ui.login.phone.LoginPhoneActivity;
import id.co.teldarel.myiconnet.util.widget.InputEditText;

/**
 * Kind 0 is the back button, 1 the send button, which asks for an OTP for the entered number.
 */
public final class LoginPhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginPhoneActivity activity;

    public LoginPhoneClickListener(LoginPhoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        InputEditText input = (InputEditText) activity.findViewCached(id.co.iconpln.icrm.customer.R.id.txt_input_nomor_ponsel);
        // "1" marks an OTP sent to a phone number.
        activity.presenter.requestOtpNumber("1", String.valueOf(input.getEditText().getText()), activity);
    }
}
