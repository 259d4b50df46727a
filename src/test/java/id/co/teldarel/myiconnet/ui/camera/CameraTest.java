package id.co.teldarel.myiconnet.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.camera.core.ImageCapture;
import androidx.recyclerview.widget.RecyclerView;
import camera.callbacks.PhotoCaptureCallback;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import testsupport.Backend;
import testsupport.MemberLogin;

/**
 * J24: the fault report's photo picker opens the in-app camera, which hands a saved photo back as
 * the "imageUri" result. No camera binds here (the build holds no CameraX implementation and the
 * test device has no camera), so the save is delivered the way CameraX reports it, through the
 * fragment's own save callback.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static CameraMainActivity openFromThePicker() {
        MemberLogin.signIn("081234567801");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TrackingDashbordDto noOpenTicket = new TrackingDashbordDto();
        noOpenTicket.setFlagTiket("0");
        BuatLaporanActivity report = Robolectric.buildActivity(BuatLaporanActivity.class,
                BuatLaporanActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), noOpenTicket)).setup().get();
        RecyclerView photos = report.findViewById(R.id.recycler_view_photo);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1920);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_image).performClick();
        Backend.await(() -> report.choseImageSheet.getView() != null);
        report.choseImageSheet.getView().findViewById(R.id.layout_edit_image_from_camera).performClick();

        ShadowActivity.IntentForResult camera = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(CameraMainActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(BuatLaporanActivity.REQUEST_GALLERY, camera.requestCode);
        return Robolectric.buildActivity(CameraMainActivity.class, camera.intent).setup().get();
    }

    private static CameraFragment cameraOf(CameraMainActivity screen) {
        return (CameraFragment) screen.getSupportFragmentManager().findFragmentById(R.id.camera_fragment_container);
    }

    @Test
    public void aSavedPhotoGoesBackToTheReportAsImageUri() {
        CameraMainActivity screen = openFromThePicker();
        CameraFragment camera = cameraOf(screen);
        assertTrue(camera.getView().findViewById(R.id.btnTakePicture).isShown());

        Uri saved = Uri.parse("content://media/external_primary/images/media/7");
        new PhotoCaptureCallback(camera).onImageSaved(new ImageCapture.OutputFileResults(saved));
        Backend.await(() -> true);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(saved.toString(), shadowOf(screen).getResultIntent().getStringExtra("imageUri"));
    }

    @Test
    public void whenNoCameraBindsCaptureStaysOffAndTheFailureShows() {
        CameraMainActivity screen = openFromThePicker();
        CameraFragment camera = cameraOf(screen);
        long end = System.currentTimeMillis() + 2000;
        Backend.await(() -> System.currentTimeMillis() > end);

        assertNull(camera.imageCapture);
        TextView failure = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertFalse(failure.getText().toString().isEmpty());
        assertFalse(screen.isFinishing());
    }
}
