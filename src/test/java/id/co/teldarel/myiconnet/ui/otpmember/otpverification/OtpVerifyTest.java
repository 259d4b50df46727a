/*
 * Logs a user in by OTP the way the phone login does. requestCode types the fixed number into the
 * phone login, sends it, waits for the OTP screen's intent and returns the code the backend
 * recorded. type builds the OTP screen from that intent and enters one digit per box. The success
 * test expects the main screen with user type "1" and is_login set in Hawk. The failure test types
 * a code different from the one sent and expects the error text, no navigation and no login flag.
 */
package id.co.teldarel.myiconnet.ui.otpmember.otpverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.login.phone.LoginPhoneActivity;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.util.widget.InputEditText;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The code the backend sent, typed into the four boxes of the OTP screen, logs the user in. */
@RunWith(RobolectricTestRunner.class)
public class OtpVerifyTest {
    /**
     * Both tests use this one number, and each requests a fresh code for it.
     */
    private static final String PHONE = "081234567802";

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The OTP screen as the phone login opens it, after the backend sent a code (returned). */
    private String requestCode(Intent[] otpScreen) {
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((InputEditText) phone.findViewById(R.id.txt_input_nomor_ponsel)).getEditText().setText(PHONE);
        phone.findViewById(R.id.btn_send).findViewById(R.id.layout_main).performClick();
        Backend.await(() -> shadowOf(phone).peekNextStartedActivity() != null);
        // The intent is passed out through the one-element array because the return value is
        // already used for the code.
        otpScreen[0] = shadowOf(phone).getNextStartedActivity();
        // The code comes from the backend's record for the number, not from anything shown on
        // screen.
        return MemberLogin.lastOtp(PHONE);
    }

    /**
     * code must have at least four characters: substring(i, i + 1) puts character i into box i,
     * and a shorter code throws StringIndexOutOfBoundsException.
     */
    private OtpVerifyMemberActivity type(Intent intent, String code) {
        OtpVerifyMemberActivity screen = Robolectric.buildActivity(OtpVerifyMemberActivity.class, intent).setup().get();
        View boxes = screen.findViewById(R.id.input_otp);
        int[] ids = {R.id.input1, R.id.input2, R.id.input3, R.id.input4};
        // No submit button is clicked; the test relies on filling the four boxes alone to send the
        // code.
        for (int i = 0; i < 4; i++) {
            ((EditText) boxes.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
        return screen;
    }

    @Test
    public void theSentCodeLogsInAndOpensHome() {
        Intent[] intent = new Intent[1];
        String code = requestCode(intent);
        OtpVerifyMemberActivity screen = type(intent[0], code);
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(MasterActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("TIPE_PENGGUNA"));
        assertEquals(Boolean.TRUE, Hawk.get("is_login"));
    }

    @Test
    public void aWrongCodeShowsTheRepliesMessage() {
        Intent[] intent = new Intent[1];
        String code = requestCode(intent);
        // This always yields a wrong code: if the sent code is "0000", "1111" is typed, otherwise
        // "0000".
        String wrong = code.equals("0000") ? "1111" : "0000";
        OtpVerifyMemberActivity screen = type(intent[0], wrong);
        Backend.await(() -> shownText(screen.getWindow().getDecorView(), "Kode OTP salah"));

        assertTrue(shownText(screen.getWindow().getDecorView(), "Kode OTP salah"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Without a default, Hawk.get returns null when is_login was never stored.
        assertNull(Hawk.get("is_login"));
    }

    /**
     * Depth-first search of the view tree that returns true as soon as any TextView's text
     * contains part; views that are not ViewGroups end the recursion.
     */
    private static boolean shownText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownText(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }
}
