package tambahakun;

import android.view.View;

import id.co.teldarel.myiconnet.ui.master.dashboard.member.newacount.TambahAkunActivity;

/**
 * Kind 0 is the back button; 1 and 2 are the WhatsApp and email rows, which open the OTP request
 * sheet for that channel ("1" WhatsApp, "2" email).
 */
public final class TambahAkunClickListener implements View.OnClickListener {
    public final TambahAkunActivity activity;
    public final int kind;

    public TambahAkunClickListener(TambahAkunActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.showOtpRequestSheet("1");
                return;
            default:
                activity.showOtpRequestSheet("2");
                return;
        }
    }
}
