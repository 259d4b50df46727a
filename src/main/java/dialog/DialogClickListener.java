package dialog;

import android.content.DialogInterface;

import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberFragment;

/**
 * Kind 1 is the OK button of the "session expired" dialog: the user is sent back to login.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DashboardMemberFragment fragment;
    public final int kind;

    public DialogClickListener(DashboardMemberFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.showLoggedOut();
    }
}
