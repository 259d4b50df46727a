/*
 * Checks the contact screen and the about screen. After a Google sign-in has stored the user
 * object in Hawk, each contact button is clicked in turn and must start an ACTION_VIEW intent
 * whose data string equals the link at the same index, and the screen's body text is checked as
 * well. The about screen is built without any sign-in and must show a fixed version label.
 */
package id.co.teldarel.myiconnet.ui.master.profil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.login.GoogleLoginTest;
import id.co.teldarel.myiconnet.ui.master.profil.about.Aboutctivity;
import id.co.teldarel.myiconnet.ui.master.profil.tentang.TentangActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;

/** The contact buttons open the links the login stored; the about screen shows the app version. */
@RunWith(RobolectricTestRunner.class)
public class ContactAndAboutTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void contactButtonsOpenTheLinksTheLoginStored() throws Exception {
        GoogleLoginTest.signInWithGoogle("budi.santoso@contoh.co.id");
        // The contact screen is built only once Hawk holds the UserDto, since the links it is
        // checked against come from what the sign-in stored.
        Backend.await(() -> Hawk.get("UserDto", null) != null);
        TentangActivity contact = Robolectric.buildActivity(TentangActivity.class).setup().get();

        // buttons and links are parallel arrays, so index i of one must stay paired with index i
        // of the other; adding or reordering a button needs the same change in links.
        int[] buttons = {R.id.btn_call, R.id.btn_facebook, R.id.btn_instagram, R.id.btn_whatsapp, R.id.btn_email};
        String[] links = {"tel:021500123", "https://www.facebook.com/contoh.internet", "https://www.instagram.com/contoh.internet",
                "https://wa.me/6281100001234", "mailto:layanan@contoh.co.id"};
        for (int i = 0; i < buttons.length; i++) {
            contact.findViewById(buttons[i]).performClick();
            // Each click's intent is popped at once, so the next pass of the loop sees only the
            // intent of its own button.
            Intent opened = shadowOf(contact).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(links[i], opened.getDataString());
        }
        String about = ((TextView) contact.findViewById(R.id.lbl_content)).getText().toString();
        assertTrue(about, about.contains("Aplikasi layanan pelanggan internet rumah"));
    }

    @Test
    public void aboutShowsTheAppVersion() {
        // No sign-in happens here, so the version label cannot depend on anything the backend
        // returns.
        Aboutctivity about = Robolectric.buildActivity(Aboutctivity.class).setup().get();
        assertEquals("Versi 1.0", ((TextView) about.findViewById(R.id.lbl_version_name)).getText().toString());
    }
}
