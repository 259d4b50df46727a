/*
 * Each case builds the fault report with no open ticket, opens the photo picker's camera entry and
 * builds CameraMainActivity from the intent the report started for a result. It then finds the
 * CameraFragment in the activity's container. Cases that need binding to succeed first register a
 * back camera with the CameraManager shadow. The fragment's imageCapture field stays null until
 * binding completes. After each case the process-wide CameraX provider is shut down, so the next
 * case binds afresh.
 */
package id.co.teldarel.myiconnet.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.widget.TextView;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.recyclerview.widget.RecyclerView;
import camera.callbacks.PhotoCaptureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import testsupport.Backend;
import testsupport.MemberLogin;

/**
 * The fault report's photo picker opens the in-app camera, which binds CameraX to the device's
 * back camera and hands a saved photo back as the "imageUri" result. The test device's camera
 * delivers no frames, so the save is reported the way CameraX reports it, through the fragment's
 * own save callback.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** CameraX keeps one provider a process; each test starts from none. */
    @After
    public void shutDownCameraX() {
        // shutdown() returns a future. Waiting until it is done keeps the next test from meeting a
        // half-finished teardown.
        ListenableFuture<Void> shutdown = ProcessCameraProvider.shutdown();
        Backend.await(shutdown::isDone);
    }

    /**
     * Signs in and grants the storage, camera and location permissions before the report is built.
     * It returns the camera activity built from the very intent the report started, so any extras
     * the report set reach the camera.
     */
    private static CameraMainActivity openFromThePicker() {
        MemberLogin.signIn("081234567801");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TrackingDashbordDto noOpenTicket = new TrackingDashbordDto();
        noOpenTicket.setFlagTiket("0");
        BuatLaporanActivity report = Robolectric.buildActivity(BuatLaporanActivity.class,
                BuatLaporanActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), noOpenTicket)).setup().get();
        RecyclerView photos = report.findViewById(R.id.recycler_view_photo);
        // Exact 1080 by 1920 specs give the photo list a size, so the view holder at position 0
        // exists and can be clicked.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1920);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_image).performClick();
        // The chooser sheet is a fragment whose view appears only once its transaction has run, so
        // the test waits before clicking its camera entry.
        Backend.await(() -> report.choseImageSheet.getView() != null);
        report.choseImageSheet.getView().findViewById(R.id.layout_edit_image_from_camera).performClick();

        ShadowActivity.IntentForResult camera = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(CameraMainActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The camera must be started under REQUEST_GALLERY, the report's gallery request code, not
        // a code of its own.
        assertEquals(BuatLaporanActivity.REQUEST_GALLERY, camera.requestCode);
        return Robolectric.buildActivity(CameraMainActivity.class, camera.intent).setup().get();
    }

    private static CameraFragment cameraOf(CameraMainActivity screen) {
        return (CameraFragment) screen.getSupportFragmentManager().findFragmentById(R.id.camera_fragment_container);
    }

    /** A back camera on the test device, with output sizes for preview, capture and analysis. */
    private static void addBackCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // The map takes the HAL's formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (preview), YUV_420_888.
        for (int format : new int[] {0x21, 0x22, ImageFormat.YUV_420_888}) {
            // Each of the three formats gets the same single 320 by 240 output size.
            sizes.addOutputSize(format, new Size(320, 240));
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Without this call the test device has no camera at all, which is the case the last test
        // relies on.
        shadowOf(cameras).addCamera("0", characteristics);
    }

    @Test
    public void aSavedPhotoGoesBackToTheReportAsImageUri() {
        addBackCamera();
        CameraMainActivity screen = openFromThePicker();
        CameraFragment camera = cameraOf(screen);
        // The shutter button is checked only after imageCapture is set, that is, once binding has
        // finished.
        Backend.await(() -> camera.imageCapture != null);
        assertTrue(camera.getView().findViewById(R.id.btnTakePicture).isEnabled());

        Uri saved = Uri.parse("content://media/external_primary/images/media/7");
        // Calls the callback CameraX calls after a save, with a media content URI. That callback
        // must finish the activity with RESULT_OK and the URI's string in the imageUri extra.
        new PhotoCaptureCallback(camera).onImageSaved(new ImageCapture.OutputFileResults(saved));
        Backend.await(() -> true);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(saved.toString(), shadowOf(screen).getResultIntent().getStringExtra("imageUri"));
    }

    @Test
    public void hdrWithoutVendorExtensionsBindsPlainlyNowAndAtTheNextOpen() {
        addBackCamera();
        CameraFragment camera = cameraOf(openFromThePicker());
        Backend.await(() -> camera.imageCapture != null);
        // The first ImageCapture is kept so that the wait below can tell a rebind, which replaces
        // the object, from the original binding.
        ImageCapture plain = camera.imageCapture;
        camera.getView().findViewById(R.id.btnHdr).performClick();
        // The HDR button must produce a new ImageCapture and set hdrEnabled, even though the
        // registered camera offers no vendor extensions.
        Backend.await(() -> camera.imageCapture != null && camera.imageCapture != plain);
        assertTrue(camera.hdrEnabled && camera.imageCapture != null && camera.imageCapture != plain);

        // A fresh activity and fragment already read hdrEnabled as true before binding, so the
        // choice outlives the fragment that made it.
        CameraFragment reopened = cameraOf(openFromThePicker());
        assertTrue(reopened.hdrEnabled);
        Backend.await(() -> reopened.imageCapture != null);
        assertNotNull(reopened.imageCapture);
    }

    @Test
    public void whenNoCameraBindsCaptureStaysOffAndTheFailureShows() {
        CameraMainActivity screen = openFromThePicker();
        CameraFragment camera = cameraOf(screen);
        // No camera is added in this case. With no field change to wait for on failure, the test
        // waits a fixed two seconds of wall-clock time.
        long end = System.currentTimeMillis() + 2000;
        Backend.await(() -> System.currentTimeMillis() > end);

        assertNull(camera.imageCapture);
        // The failure is read from the Snackbar's text view in the window, and the screen must
        // stay open rather than finish.
        TextView failure = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertFalse(failure.getText().toString().isEmpty());
        assertFalse(screen.isFinishing());
    }
}
