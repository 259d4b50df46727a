package id.co.teldarel.myiconnet.ui.login.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import backend.BackendStub;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.teldarel.myiconnet.util.widget.InputEditText;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J04: a phone number asks the backend for an OTP, which the backend sends (prints), and the OTP screen opens. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private static BackendStub backend;
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setOut(new PrintStream(new TeeStream(System.out, console), true));
        backend = BackendStub.start(0);
        System.setProperty("myiconnet.backend", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LoginPhoneActivity send(String phone) {
        LoginPhoneActivity screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((InputEditText) screen.findViewById(R.id.txt_input_nomor_ponsel)).getEditText().setText(phone);
        screen.findViewById(R.id.btn_send).findViewById(R.id.layout_main).performClick();
        return screen;
    }

    @Test
    public void aKnownNumberGetsItsOtpAndTheOtpScreen() {
        LoginPhoneActivity screen = send("081234567801");
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OtpVerifyMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("FIRST_LOGIN"));
        Matcher otp = Pattern.compile("ke 081234567801\\] Kode OTP Anda: (\\d+)").matcher(console.toString());
        assertTrue(otp.find());
    }

    @Test
    public void anUnknownNumberShowsTheBackendsRefusal() {
        LoginPhoneActivity screen = send("089999999999");
        TextView error = screen.findViewById(R.id.lbl_error_login_otp);
        await(() -> error.getText().length() > 0);

        assertTrue(error.getText().length() > 0);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** Copies what the backend prints to the console into a buffer the test reads. */
    static final class TeeStream extends java.io.OutputStream {
        private final java.io.OutputStream first;
        private final java.io.OutputStream second;

        TeeStream(java.io.OutputStream first, java.io.OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void write(int b) throws java.io.IOException {
            first.write(b);
            second.write(b);
        }
    }
}
