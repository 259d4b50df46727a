package accountlink;

import android.content.DialogInterface;

import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungActivity;

/**
 * Confirms a disconnect by passing the captured userId to the activity's presenter. The id is
 * fixed when the dialog is built and may be null when no item was given.
 */
public final class DisconnectClickListener implements DialogInterface.OnClickListener {
    public final AkunTerhubungActivity activity;
    public final String userId;

    public DisconnectClickListener(AkunTerhubungActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AkunTerhubungActivity activity = this.activity;
        String userId = this.userId;
        activity.getPresenter().disconnect(userId);
    }
}
