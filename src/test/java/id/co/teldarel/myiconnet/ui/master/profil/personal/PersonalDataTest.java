/*
 * Drives the personal data screen. openPersonalData signs in, grants storage, camera and location
 * permissions and builds the screen, and picture writes a small PNG to the cache directory to
 * serve as the gallery result. The photo test walks the chain by hand: the sheet opens the
 * document picker, and the picked Uri is fed back as a result. The crop activity that follows is
 * built from its intent and its result is fed back in turn, after which the upload is awaited
 * through the stored UserDto. The phone tests type a number and click change; an accepted number
 * leads to the login screen, and a refused one leads to a notice.
 */
package id.co.teldarel.myiconnet.ui.master.profil.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.orhanobut.hawk.Hawk;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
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
 * A photo picked, cropped and compressed is uploaded and shown; a new phone number is saved (the screen then
 * leaves for the login, as after a logout); a number the backend refuses keeps the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static PersonalActivity openPersonalData(String phone) {
        MemberLogin.signIn(phone);
        // Permissions are granted before the activity is built, so any check the screen makes for
        // them already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(PersonalActivity.class).setup().get();
    }

    private static Uri picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pantai.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A 120 by 80 bitmap is written as a lossless PNG; the quality value of 100 has no
            // effect for this format.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This file Uri becomes the data of the picker result handed back to the screen.
        return Uri.fromFile(file);
    }

    @Test
    public void aPickedPhotoIsCroppedUploadedAndShownAndANewPhoneIsSaved() throws Exception {
        PersonalActivity screen = openPersonalData("081234567801");
        ShadowActivity shadow = shadowOf(screen);
        screen.findViewById(R.id.view_image_profile).performClick();
        // The bottom sheet's view exists only once its fragment is attached, so the click on its
        // gallery row must wait for it.
        Backend.await(() -> screen.choseImageSheet.getView() != null);
        screen.choseImageSheet.getView().findViewById(R.id.layout_edit_image_from_gallery).performClick();
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());

        // receiveResult delivers RESULT_OK with the PNG's Uri to the screen for the picker intent
        // it started.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture()));
        Intent crop = shadow.getNextStartedActivity();
        // The crop screen is really run from the intent the screen started, and its result code
        // and data are passed back unchanged.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The wait ends only once the stored UserDto's photo holds a /cdn/files/ path.
        Backend.await(() -> ((UserDto) Hawk.get("UserDto")).getPhoto().contains("/cdn/files/"));

        String photo = ((UserDto) Hawk.get("UserDto")).getPhoto();
        assertTrue(photo, photo.contains("/cdn/files/"));
        ImageView shown = screen.findViewById(R.id.img_pengguna_profile);
        Backend.await(() -> shown.getDrawable() != null);
        assertNotNull(shown.getDrawable());

        changePhone(screen, "081299990001");
        // Saving the number ends with a new activity being started; the wait only peeks, so the
        // intent is still there for the assertion below.
        Backend.await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals("081299990001", ((UserDto) Hawk.get("UserDto")).getTelepon());
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhoneNumberOfAnotherAccountIsRefusedWithTheBackendsNotice() {
        PersonalActivity screen = openPersonalData("081234567803");
        // The number belongs to another test account, which the backend refuses.
        changePhone(screen, "081234567802");
        // The notice may sit anywhere in the window, so the whole decor view tree is searched for
        // its text.
        Backend.await(() -> shows(screen.getWindow().getDecorView(), "sudah digunakan akun lain"));

        assertTrue(shows(screen.getWindow().getDecorView(), "sudah digunakan akun lain"));
        assertEquals("081234567803", ((UserDto) Hawk.get("UserDto")).getTelepon());
        // Null means the screen started nothing, unlike the accepted case, which leaves for the
        // login screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Only types the number and clicks the change label, without waiting; callers await the
     * outcome themselves.
     */
    private static void changePhone(PersonalActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.txt_pengguna_telepon)).setText(phone);
        screen.findViewById(R.id.lbl_telepon_ubah).performClick();
    }

    /**
     * Depth-first search of the view tree that returns true as soon as any TextView, including
     * subclasses such as EditText, contains part. For a view that is not a ViewGroup, the
     * instanceof check stops the loop before it starts.
     */
    private static boolean shows(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), part)) return true;
        }
        return false;
    }
}
