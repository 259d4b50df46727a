/*
 * Checks the phone login screen against the local backend. send types a number into the input and
 * taps the send button, and each test then waits for one of two outcomes: a started OTP screen or
 * a filled error label. The OTP's delivery is checked in the backend's console output, not on
 * screen.
 */
package id.co.teldarel.myiconnet.ui.login.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.teldarel.myiconnet.util.widget.InputEditText;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;

/** A phone number asks the backend for an OTP, which the backend sends (prints), and the OTP screen opens. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private LoginPhoneActivity send(String phone) {
        LoginPhoneActivity screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((InputEditText) screen.findViewById(R.id.txt_input_nomor_ponsel)).getEditText().setText(phone);
        // The tap goes to the button widget's inner layout_main view, which is the view that takes
        // the click.
        screen.findViewById(R.id.btn_send).findViewById(R.id.layout_main).performClick();
        return screen;
    }

    @Test
    public void aKnownNumberGetsItsOtpAndTheOtpScreen() {
        LoginPhoneActivity screen = send("081234567801");
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OtpVerifyMemberActivity.class.getName(), next.getComponent().getClassName());
        // "1" in FIRST_LOGIN is the flag the OTP screen receives on this login path.
        assertEquals("1", next.getStringExtra("FIRST_LOGIN"));
        // Matches the backend's console line for this number and captures the code's digits. find
        // succeeds only if such a line was printed.
        Matcher otp = Pattern.compile("ke 081234567801\\] Kode OTP Anda: (\\d+)").matcher(Backend.console());
        assertTrue(otp.find());
    }

    @Test
    public void anUnknownNumberShowsTheBackendsRefusal() {
        LoginPhoneActivity screen = send("089999999999");
        TextView error = screen.findViewById(R.id.lbl_error_login_otp);
        // A non-empty error label signals that the backend's refusal arrived.
        Backend.await(() -> error.getText().length() > 0);

        assertTrue(error.getText().length() > 0);
        // null from getNextStartedActivity means no screen was started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
