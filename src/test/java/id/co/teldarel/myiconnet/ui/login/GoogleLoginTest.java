package id.co.teldarel.myiconnet.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.orhanobut.hawk.Hawk;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;

/**
 * J03: the login screen gets Google's sign-in result (the data intent Google's activity returns),
 * logs in at the backend and opens home for the user's type.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The login screen after Google's sign-in activity returned the account of email. */
    public static LoginActivity signInWithGoogle(String email, String name) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"email\":\"" + email + "\",\"displayName\":\"" + name
                + "\",\"id\":\"1\",\"obfuscatedIdentifier\":\"1\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"grantedScopes\":[\"email\",\"profile\"]}");
        login.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return login;
    }

    @Test
    public void aKnownGoogleAccountIsLoggedInAndGoesHome() throws Exception {
        LoginActivity login = signInWithGoogle("budi.santoso@contoh.co.id", "Budi Santoso");
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent home = shadowOf(login).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(MasterActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("TIPE_PENGGUNA"));
        assertEquals(Boolean.TRUE, Hawk.get("is_login"));
    }

    @Test
    public void anUnknownGoogleAccountStaysWithTheBackendsMessage() throws Exception {
        LoginActivity login = signInWithGoogle("orang.asing@contoh.co.id", "Orang Asing");
        Backend.await(() -> shownText(login.getWindow().getDecorView(), "orang.asing@contoh.co.id"));

        assertTrue(shownText(login.getWindow().getDecorView(), "orang.asing@contoh.co.id"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    static boolean shownText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownText(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }
}
