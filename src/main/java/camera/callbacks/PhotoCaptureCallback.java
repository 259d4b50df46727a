/*
 * CameraX save callback for one capture. On success it puts the saved URI in a mutable holder and
 * passes it, with the fragment, to PhotoSavedTask on the UI thread. On failure it shows a short
 * toast with the exception message and prints the stack trace.
 */
package camera.callbacks;

import android.app.Activity;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;

import kotlin.jvm.internal.Ref;

import tasks.PhotoSavedTask;

public final class PhotoCaptureCallback implements ImageCapture.OnImageSavedCallback {

    public final CameraFragment fragment;

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Ref.ObjectRef uri;
        try {
            uri = new Ref.ObjectRef();
            uri.element = outputFileResults.getSavedUri();
            CameraFragment fragment = this.fragment;
            Activity activity = fragment.getBaseActivity2();

            fragment = this.fragment;
            // The result is posted to the UI thread explicitly because this callback runs on
            // whatever executor was given to takePicture.
            activity.runOnUiThread(new PhotoSavedTask(uri, fragment, 25));

        } catch (Exception e) {
            e.getMessage();
            // Any exception on this path, including a null activity, is shown through showError
            // and is not rethrown.
            this.fragment.showError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        Toast toast;
        String message = "Photo capture failed: " + imageCaptureException.getMessage();
        toast = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT);
        toast.show();
        imageCaptureException.printStackTrace();
    }

    public PhotoCaptureCallback(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

}
