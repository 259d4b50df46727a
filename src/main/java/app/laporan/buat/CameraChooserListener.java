/*
 * Responds to the source chosen in the image picker sheet by launching the camera screen or a
 * gallery picker for the report form. Before launching, it writes the presenter's photo position
 * back into the presenter. The picked or captured image then returns to the activity under a
 * request code chosen per path.
 */
package app.laporan.buat;

import android.content.Intent;
import android.os.Build;

import app.sheet.ImagePickerSheet;
import com.github.dhaval2404.imagepicker.ImagePicker;
import id.co.teldarel.myiconnet.ui.camera.CameraMainActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CameraChooserListener implements ImagePickerSheet.ImageSourceListener {
    public final BuatLaporanActivity activity;

    @Override
    public final void onSourceSelected(String source) {
        // Any string other than CAMERA or GALLERY, including null, does nothing, because areEqual
        // accepts null on either side.
        if (Intrinsics.areEqual(source, "CAMERA")) {
            // Sets the photo position to the value it already holds, so the slot chosen before
            // this sheet opened stays the target for the incoming image.
            this.activity.getPresenter().setPhotoPosition(this.activity.getPresenter().getPhotoPosition());
            BuatLaporanActivity buatLaporanActivity = this.activity;
            Intrinsics.checkNotNullParameter(buatLaporanActivity, "context");
            // The camera screen's result returns under REQUEST_GALLERY, not under a separate
            // camera code.
            buatLaporanActivity.startActivityForResult(new Intent(buatLaporanActivity, CameraMainActivity.class), BuatLaporanActivity.REQUEST_GALLERY);
        } else if (Intrinsics.areEqual(source, "GALLERY")) {
            this.activity.getPresenter().setPhotoPosition(this.activity.getPresenter().getPhotoPosition());
            // API level 30 and above use the system document picker for any image type. Older
            // versions use the ImagePicker library, limited to JPEG MIME types.
            if (Build.VERSION.SDK_INT >= 30) {
                BuatLaporanActivity buatLaporanActivity_1 = this.activity;
                Objects.requireNonNull(buatLaporanActivity_1);
                String[] mimeTypes = new String[]{"image/*"};
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                intent.addFlags(2);
                intent.addFlags(1);
                // The document picker's result returns under request code 2, which keeps it apart
                // from the code 3 used on older versions.
                buatLaporanActivity_1.startActivityForResult(intent, 2);
            } else {
                // The picked image comes back under request code 3, which also leads to cropping.
                ImagePicker.with(this.activity).galleryOnly().galleryMimeTypes(new String[]{"image/jpg", "image/jpeg"}).start(3);
            }
        }
    }

    public CameraChooserListener(BuatLaporanActivity buatLaporanActivity) {
        this.activity = buatLaporanActivity;
    }
}
