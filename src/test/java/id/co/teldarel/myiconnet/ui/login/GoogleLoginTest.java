/*
 * Runs the login screen's Google sign-in end to end under Robolectric. signInWithGoogle grants the
 * permissions the chain asks for, registers the email as a device account and clicks the Google
 * button. It then waits for the started account chooser, builds it, clicks the matching row and
 * feeds the chooser's result back into the login screen; MasterHomeTest reuses this helper. The
 * two tests differ only in what the backend answers for the account: either home starts with the
 * user type, or a message appears on the login screen and nothing is started.
 */
package id.co.teldarel.myiconnet.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.AccountChooserActivity;
import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;

/**
 * "Masuk dengan Google" with the permissions granted runs the login screen's chain (location fix,
 * GoogleApiClient, sign-out, resolution) to Google's account screen; the account picked there is
 * logged in at the backend and home opens for the user's type.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The login screen after "Masuk dengan Google" and picking email, a Google account of the device, on the account screen. */
    public static LoginActivity signInWithGoogle(String email) {
        // Without these grants the chain stops at a permission request and the chooser never
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The "com.google" account type is what lets the chooser's list show this account.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(email, "com.google"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_google).performClick();
        // GoogleApiClient connects its clients from a worker thread; the account screen follows on the main looper.
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent chooserIntent = shadowOf(login).getNextStartedActivity();
        AccountChooserActivity chooser = Robolectric.buildActivity(AccountChooserActivity.class, chooserIntent).setup().get();
        // The chooser's account list is the first child of its content view.
        ListView accounts = (ListView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < accounts.getCount(); i++) {
            // Rows are compared with the email as strings, and only a matching row is clicked.
            if (email.equals(accounts.getItemAtPosition(i))) accounts.performItemClick(null, i, i);
        }
        // Delivers the chooser's result code and data to the login screen, with the chooser intent
        // as the request; this starts the backend login.
        shadowOf(login).receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        return login;
    }

    @Test
    public void aKnownGoogleAccountIsLoggedInAndGoesHome() throws Exception {
        LoginActivity login = signInWithGoogle("budi.santoso@contoh.co.id");
        // The backend login is asynchronous, and the start of the next screen signals that it
        // finished.
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent home = shadowOf(login).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(MasterActivity.class.getName(), home.getComponent().getClassName());
        // The extra carries the user type that home is opened for.
        assertEquals("1", home.getStringExtra("TIPE_PENGGUNA"));
        assertEquals(Boolean.TRUE, Hawk.get("is_login"));
    }

    @Test
    public void anUnknownGoogleAccountStaysWithTheBackendsMessage() throws Exception {
        LoginActivity login = signInWithGoogle("orang.asing@contoh.co.id");
        // Waits until the email shows anywhere in the window, which is how the test detects the
        // backend's refusal message naming the account.
        Backend.await(() -> shownText(login.getWindow().getDecorView(), "orang.asing@contoh.co.id"));

        assertTrue(shownText(login.getWindow().getDecorView(), "orang.asing@contoh.co.id"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Searches the view tree depth first and returns true at the first TextView whose text
     * contains part. It returns false for a leaf that is neither a match nor a group.
     */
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
