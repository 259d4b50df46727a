/*
 * Continues the photo-slot flow once XXPermissions reports on the permissions that
 * LaporanFormListener requested. When the grant flag is true, it stores this slot position in the
 * presenter and shows the image source sheet. When the denial flag is true, it opens the library's
 * permission screen for the denied list.
 */
package app.laporan.buat;

import androidx.fragment.app.FragmentManager;

import app.sheet.ImagePickerSheet;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PermissionCallback implements OnPermissionCallback {
    public final BuatLaporanActivity activity;
    public final int position;

    @Override
    public final void onGranted(List<String> permissions, boolean z) {
        // Acts only when the library passes true; a false flag leaves the form unchanged.
        if (z) {
            BuatLaporanActivity buatLaporanActivity = this.activity;
            buatLaporanActivity.getPresenter().setPhotoPosition(this.position);
            ImagePickerSheet imagePickerSheet = buatLaporanActivity.choseImageSheet;
            if (imagePickerSheet != null) {
                FragmentManager fragmentManager = buatLaporanActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                imagePickerSheet.show(fragmentManager, imagePickerSheet.getTag());
                return;
            }
            // An unset choseImageSheet throws rather than silently skipping the sheet, and the
            // throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("choseImageSheet");
            throw null;
        }
    }

    @Override
    public final void onDenied(List<String> list, boolean z) {
        // A false flag opens nothing, so the user stays on the form.
        if (z) {
            XXPermissions.startPermissionActivity(this.activity, list);
        }
    }

    public PermissionCallback(BuatLaporanActivity buatLaporanActivity, int i) {
        this.activity = buatLaporanActivity;
        this.position = i;
    }
}
