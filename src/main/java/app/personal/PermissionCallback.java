/*
 * Handles the outcome of the permission request started from PersonalActivity. The image picker
 * sheet is shown only when every requested permission was granted, and a permanent denial hands
 * the denied permissions to XXPermissions.startPermissionActivity.
 */
package app.personal;

import androidx.fragment.app.FragmentManager;

import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.sheet.ImagePickerSheet;

public final class PermissionCallback implements OnPermissionCallback {
    public final PersonalActivity activity;
    public PermissionCallback(PersonalActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        // A partial grant falls through and does nothing.
        if (allGranted) {
            ImagePickerSheet imagePickerSheet = this.activity.choseImageSheet;
            // choseImageSheet must be set before this runs; when it is null, an
            // UninitializedPropertyAccessException is thrown.
            if (imagePickerSheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("choseImageSheet");
                throw null;
            } else {
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                imagePickerSheet.show(supportFragmentManager, imagePickerSheet.getTag());
                return;
            }
        }
        return;
    }
    @Override
    public final void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // A plain denial, where the user can still be asked again, does nothing.
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(this.activity, permissions);
        }
        return;
    }
}
