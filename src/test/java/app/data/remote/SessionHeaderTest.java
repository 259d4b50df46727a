/*
 * Robolectric tests of the session token against the test backend: one signs in and checks that
 * the terms page loads with the token unchanged; the other corrupts the stored token and checks
 * that the session is wiped and nothing loads. Both open the terms screen, which fetches its
 * content from the server and shows it in a WebView.
 */
package app.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.profil.ketentuan.SyaratKetentuanActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import testsupport.Backend;
import testsupport.MemberLogin;

/** Requests carry "Authorization: Bearer" with the stored user's token; a 401 reply wipes the stored session. */
@RunWith(RobolectricTestRunner.class)
public class SessionHeaderTest {
    /**
     * One backend serves every test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Runs the activity through setup and returns the WebView shadow, whose last
     * loadDataWithBaseURL call records the shown content.
     */
    private static ShadowWebView openTerms() {
        SyaratKetentuanActivity screen = Robolectric.buildActivity(SyaratKetentuanActivity.class).setup().get();
        return shadowOf((WebView) screen.findViewById(R.id.webview_layanan_content_ketentuan));
    }

    @Test
    public void theSignedInUsersTokenIsSentAndAccepted() {
        // Each test signs in with its own number, so the two sessions stay apart.
        UserDto user = MemberLogin.signIn("081234567801");
        assertNotNull(user.getToken());

        ShadowWebView content = openTerms();
        // The content loads asynchronously; wait until the WebView has received it.
        Backend.await(() -> content.getLastLoadDataWithBaseURL() != null);

        assertTrue(content.getLastLoadDataWithBaseURL().data.contains("Syarat dan Ketentuan"));
        // The accepted request leaves the stored token as it was.
        assertEquals(user.getToken(), ((UserDto) Hawk.get("UserDto")).getToken());
    }

    @Test
    public void aTokenTheServerRefusesClearsTheStoredSession() {
        UserDto user = MemberLogin.signIn("081234567802");
        // The prefix gives a token the server refuses.
        user.setToken("ended-" + user.getToken());
        // Written to the "UserDto" key the token is read from.
        Hawk.put("UserDto", user);

        ShadowWebView content = openTerms();
        Backend.await(() -> !Hawk.contains("UserDto"));

        assertNull(Hawk.get("UserDto", null));
        // is_login defaults to false, so a missing flag passes too.
        assertFalse(Hawk.get("is_login", false));
        // After a refused token no content is shown.
        assertNull(content.getLastLoadDataWithBaseURL());
    }
}
