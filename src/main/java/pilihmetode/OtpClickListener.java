package pilihmetode;

import android.view.View;

import app.sheet.OtpMethodSheet;

import id.co.teldarel.myiconnet.ui.otpmember.PilihMetodeActivity;

/**
 * Kind 0 is the back button; 1 and 2 are the WhatsApp and email rows, which open the sheet asking
 * for the phone number ("1") or the email address ("2").
 */
public final class OtpClickListener implements View.OnClickListener {
    public final PilihMetodeActivity activity;
    public final int kind;

    public OtpClickListener(PilihMetodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        OtpMethodSheet sheet = activity.getBottomSheet();
        sheet.inputMethod = kind == 1 ? "1" : "2";
        if (!sheet.isAdded()) {
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        }
    }
}
