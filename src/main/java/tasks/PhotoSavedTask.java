package tasks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;

import kotlin.jvm.internal.Ref;

/**
 * Runs on the UI thread once a photo is saved (kind 25): the camera screen returns the photo's URI
 * under the "imageUri" extra, where the screens that opened it read it.
 */
public final class PhotoSavedTask implements Runnable {
    public final Ref.ObjectRef<Uri> uri;
    public final CameraFragment fragment;
    public final int kind;

    public PhotoSavedTask(Ref.ObjectRef<Uri> uri, CameraFragment fragment, int kind) {
        this.uri = uri;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Activity activity = fragment.requireActivity();
        Intent result = new Intent();
        result.putExtra("imageUri", String.valueOf(uri.element));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
