/*
 * Reacts to the image source chosen in ImagePickerSheet by starting a screen for a result from
 * PersonalActivity. "CAMERA" starts CameraMainActivity, and "GALLERY" uses the ImagePicker library
 * below API 30 or the system document picker from API 30 on. Any other value does nothing.
 */
package app.personal;

import android.content.Intent;
import android.os.Build;

import androidx.activity.ComponentActivity;

import id.co.teldarel.myiconnet.ui.camera.CameraMainActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.github.dhaval2404.imagepicker.ImagePicker;

import app.sheet.ImagePickerSheet;

public final class ImageSourceListener implements ImagePickerSheet.ImageSourceListener {
    public final PersonalActivity activity;
    public ImageSourceListener(PersonalActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onSourceSelected(String str) {
        boolean isAboveQ = false;
        if (Intrinsics.areEqual(str, "CAMERA")) {
            ComponentActivity context = this.activity;
            Objects.requireNonNull(CameraMainActivity.Companion);
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, CameraMainActivity.class);
            Objects.requireNonNull(BuatLaporanActivity.Companion);
            // The camera result comes back under BuatLaporanActivity.REQUEST_GALLERY rather than
            // under a code defined here.
            context.startActivityForResult(intent, BuatLaporanActivity.REQUEST_GALLERY);
        } else if (Intrinsics.areEqual(str, "GALLERY")) {
            // API 30 and above pick through the system document picker
            if (Build.VERSION.SDK_INT >= 30) {
                isAboveQ = true;
            }
            if (!isAboveQ) {
                // Below API 30 only jpg and jpeg are offered. The document picker below accepts
                // any image type. The picked image comes back under request code 3, which also
                // leads to cropping.
                ImagePicker.with(this.activity).galleryOnly().galleryMimeTypes(new String[]{"image/jpg", "image/jpeg"}).start(3);
                return;
            }
            ComponentActivity this$0 = this.activity;
            PersonalActivity.Companion companion2 = PersonalActivity.Companion;
            Objects.requireNonNull(this$0);
            // OPEN_DOCUMENT with the OPENABLE category limits results to content that can be
            // opened as a stream.
            Intent data = new Intent("android.intent.action.OPEN_DOCUMENT");
            data.addCategory("android.intent.category.OPENABLE");

            data.setType("image/*");
            data.putExtra("android.intent.extra.MIME_TYPES", (String[]) new String[]{"image/*"});

            // Flags 2 and 1 are Intent.FLAG_GRANT_WRITE_URI_PERMISSION and
            // FLAG_GRANT_READ_URI_PERMISSION, which grant access to the returned URI.
            data.addFlags(2);
            data.addFlags(1);
            // The result comes back under request code 2, unlike code 3 on the older path.
            this$0.startActivityForResult(data, 2);
        }
    }
}
