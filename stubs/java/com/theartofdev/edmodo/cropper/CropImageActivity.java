// Stand-in for CropImageActivity of the Android Image Cropper (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves. It has no crop screen: it crops the source image to its largest
// centred square, saves that as a JPEG in the cache folder and returns it the way CropImage reads it.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle == null ? null : (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        try (InputStream input = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                throw new IllegalArgumentException("Not an image: " + source);
            }
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            int left = (bitmap.getWidth() - side) / 2;
            int top = (bitmap.getHeight() - side) / 2;
            Rect cropRect = new Rect(left, top, left + side, top + side);
            Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, side, side);
            File output = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new CropImage.ActivityResult(Uri.fromFile(output), cropRect));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }
}
