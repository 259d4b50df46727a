/*
 * Signs a member in, opens the personal data screen and clicks its logout button, then waits until
 * the screen has started another activity. That activity must be the login screen. Afterwards the
 * Hawk store must hold no UserDto, and its is_login flag must be false or absent.
 */
package id.co.teldarel.myiconnet.ui.master.profil.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The logout button of the personal data screen ends the session, clears the stored user and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void logoutFromPersonalDataClearsThePreferencesAndShowsLogin() {
        MemberLogin.signIn("081234567801");
        PersonalActivity screen = Robolectric.buildActivity(PersonalActivity.class).setup().get();

        // The logout handler is reached by clicking the button's inner layout_main view.
        screen.findViewById(R.id.btn_logout).findViewById(R.id.layout_main).performClick();
        // Peeking waits without consuming the intent, so getNextStartedActivity below still
        // returns it.
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(Hawk.get("UserDto", null));
        // A default of false makes this pass both when the key was deleted and when it was stored
        // as false.
        assertFalse(Hawk.get("is_login", false));
    }
}
