/*
 * Runs the OTP-method screen for a non-member. send signs in, builds the screen with an empty
 * intent and picks the e-mail option. It then waits for the bottom sheet's view, types the address
 * and clicks send. The linking test hands the screen to LinkCustomerTest.linkByOtp and checks the
 * first service id of the returned user; the empty-entry test checks that nothing was sent.
 */
package id.co.teldarel.myiconnet.ui.otpmember;

import static id.co.teldarel.myiconnet.ui.master.dashboard.LinkCustomerTest.linkByOtp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.sheet.OtpMethodSheet;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.util.widget.InputEditText;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The OTP-method screen, opened by intent, links a customer account by an e-mailed code. */
@RunWith(RobolectricTestRunner.class)
public class ChooseOtpMethodTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Signs the non-member in, opens the screen, picks e-mail and sends what is typed. */
    private static PilihMetodeActivity send(String email) {
        MemberLogin.signIn("081234567803");
        // An empty Intent carries no extras, so the screen starts as if it had been opened without
        // any.
        PilihMetodeActivity screen = Robolectric.buildActivity(PilihMetodeActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.layout_otp_email).performClick();
        OtpMethodSheet sheet = screen.getBottomSheet();
        // The sheet's view exists only once its fragment is attached, so the input is looked up
        // after this wait.
        Backend.await(() -> sheet.getView() != null);
        View view = sheet.requireView();
        ((InputEditText) view.findViewById(R.id.txt_input_metode_otp)).getEditText().setText(email);
        // The send button is clicked through its inner layout_main view.
        view.findViewById(R.id.btn_send_kode_otp).findViewById(R.id.layout_main).performClick();
        return screen;
    }

    @Test
    public void anEmailOfACustomerIsLinkedByItsOtp() {
        PilihMetodeActivity screen = send("dewi.lestari@contoh.co.id");
        UserDto user = linkByOtp(screen, "dewi.lestari@contoh.co.id");
        assertEquals("532100000303", user.getListLayanan().get(0).getIdPelanggan());
    }

    /** An empty entry sends nothing: no code is asked for and the sheet stays open. */
    @Test
    public void anEmptyEntrySendsNothing() {
        PilihMetodeActivity screen = send("");
        // Idling the main looper runs any queued work, so a send that had been posted would
        // already have happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // The presenter's tipe field is read directly, and an empty string there is taken as the
        // sign that no send was made.
        assertEquals("", ((PilihMetodeActivityPresenterImp) screen.presenter).tipe);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // isAdded stays true while the sheet fragment is attached, which shows the sheet was not
        // dismissed.
        assertTrue(screen.getBottomSheet().isAdded());
    }
}
