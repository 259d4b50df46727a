/*
 * Routes clicks on the personal profile screen to PersonalActivity and its presenter, with the
 * action code fixed when the listener is built. Action 0 goes back, and 1 calls the presenter's
 * requestOtp. Action 2 asks for storage, camera and location permissions and continues in
 * PermissionCallback. Any other value submits the phone number typed into txt_pengguna_telepon.
 */
package app.personal;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalActivity;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.Intrinsics;

import com.hjq.permissions.XXPermissions;

public final class PersonalClickListener implements View.OnClickListener {
    public final int action;
    public final PersonalActivity activity;
    public PersonalClickListener(PersonalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // The action value selects which view of the personal screen was clicked
        switch (action) {
            case 0:
                PersonalActivity this$0 = activity;
                PersonalActivity.Companion companion = PersonalActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                break;
            case 1:
                PersonalActivity this$02 = activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Action 1 (the logout button) asks the presenter to log out.
                this$02.getPresenter().requestOtp(this$02);
                break;
            case 2:
                PersonalActivity this$03 = activity;
                PersonalActivity.Companion companion3 = PersonalActivity.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // All four permissions go in one request, so PermissionCallback.onGranted sees
                // allGranted only when the user grants every one of them.
                XXPermissions permissionRequest = XXPermissions.with(this$03);
                permissionRequest.permission("android.permission.READ_EXTERNAL_STORAGE");
                permissionRequest.permission("android.permission.CAMERA");
                permissionRequest.permission("android.permission.ACCESS_FINE_LOCATION");
                permissionRequest.permission("android.permission.ACCESS_COARSE_LOCATION");
                // A new PermissionCallback is built for each click and holds this activity.
                permissionRequest.request(new PermissionCallback(this$03));
                break;
            default:
                PersonalActivity this$04 = activity;
                PersonalActivity.Companion companion2 = PersonalActivity.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // getText() may return null, in which case String.valueOf sends the text "null";
                // the activity itself is passed as the Context.
                this$04.getPresenter().updatePhone(String.valueOf(((AppCompatEditText) this$04.findCachedView(R.id.txt_pengguna_telepon)).getText()), this$04);
                break;
        }
    }
}
