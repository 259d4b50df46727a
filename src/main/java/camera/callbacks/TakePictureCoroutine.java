/*
 * Coroutine body that takes one photo. It reads the fragment's ImageCapture and lens selection,
 * builds output options that target MediaStore on API 29 and above or a file in app-specific
 * pictures storage below that, and then starts the capture with PhotoCaptureCallback. Next it
 * schedules the shutter flash on the screen container. invoke and create supply the coroutine
 * plumbing, and each one builds a new instance bound to the same fragment.
 */
package camera.callbacks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.constraintlayout.widget.ConstraintLayout;

import ext.ExtensionsKt;

import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment$takePicture$1", f = "CameraFragment.kt", l = {}, m = "invokeSuspend")
public final class TakePictureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CameraFragment fragment = this.fragment;
        ImageCapture imageCapture = fragment.imageCapture;
        // Capture cannot start until imageCapture has been set, and throwing here fails the
        // launched coroutine.
        if (imageCapture == null) {
            throw new IllegalStateException("Camera initialization failed.");
        }

        // Front camera pictures are saved mirrored
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Mirroring is flagged only when the selector equals the default front camera; any other
        // selector saves an unmirrored image.
        metadata.setReversedHorizontal(
                Intrinsics.areEqual(fragment.cameraSelection, CameraSelector.DEFAULT_FRONT_CAMERA));
        // Millisecond precision keeps two captures from sharing a name unless they happen in the
        // same millisecond; this name is used only in the file branch.
        String fileName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(Long.valueOf(System.currentTimeMillis()));
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        int sdkInt = Build.VERSION.SDK_INT;
        ImageCapture.OutputFileOptions.Builder builder;

        // From API 29 the image goes through the ContentResolver into the primary external volume,
        // and relative_path places it under the fragment's DCIM directory.
        if (sdkInt >= 29) {
            ContentValues values = new ContentValues();
            // The display name is the current time in milliseconds with no extension, and
            // mime_type marks the entry as JPEG.
            values.put("_display_name", Long.valueOf(System.currentTimeMillis()));

            values.put("mime_type", "image/jpeg");

            values.put("relative_path", fragment.getDcimDir());
            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
            Uri saveCollection = MediaStore.Images.Media.getContentUri("external_primary");

            builder = new ImageCapture.OutputFileOptions.Builder(contentResolver, saveCollection, values);

        } else {
            try {
                Context context = fragment.getContext();
                // When the fragment has no context, the parent is null, and the File constructor
                // then treats the name as a bare relative path.
                File picturesDir = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(picturesDir, fileName + ".jpeg");
                File parentDir = file.getParentFile();
                if (parentDir != null) {
                    // mkdirs creates any missing parent directories and does nothing if they
                    // already exist.
                    parentDir.mkdirs();
                }
                builder = new ImageCapture.OutputFileOptions.Builder(file);
            } catch (Exception ex) {
                // If the file target cannot be prepared, the error is shown and the coroutine ends
                // without taking a picture.
                fragment.getBaseActivity2().showError(ex.getMessage());
                ex.getMessage();
                return Unit.INSTANCE;
            }
        }
        ImageCapture.OutputFileOptions outputOptions = builder.setMetadata(metadata).build();
        Context context = fragment.requireContext();

        // PhotoCaptureCallback's methods are called on the executor returned by mainExecutor.
        Executor executor = ExtensionsKt.mainExecutor(context);
        imageCapture.takePicture(outputOptions, executor, new PhotoCaptureCallback(fragment));
        // View.setForeground exists only from API 23, so the flash is skipped on older devices; on
        // newer ones it starts 100 ms after the capture and lasts 50 ms.
        if (sdkInt >= 23) {
            ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findViewById(id.co.iconpln.icrm.customer.R.id.container);
            constraintLayout.postDelayed(new CameraDelayedTask(fragment, 1), 100L);
        }
        return Unit.INSTANCE;
    }

    public TakePictureCoroutine(CameraFragment fragment, Continuation<? super TakePictureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through create and runs its body with Unit as the resume
        // value.
        return ((TakePictureCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the fragment is carried over, so each instance starts with no state from an earlier
        // run.
        return (Continuation<Unit>) (Continuation) new TakePictureCoroutine(this.fragment, (Continuation) continuation);
    }
}
