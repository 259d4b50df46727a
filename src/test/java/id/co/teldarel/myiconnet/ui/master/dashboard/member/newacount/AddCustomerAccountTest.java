/*
 * Covers two flows on the add-account screen. The first opens the customer-id sheet from the
 * member home, taps its new button, checks that the started intent targets TambahAkunActivity,
 * builds that screen from it, then reuses LinkCustomerTest's sendRequest and linkByOtp to ask for
 * and enter an e-mailed code. The second builds the screen directly, checks the number field's
 * length limit, and asks for a code for the member's own number, expecting the dialog to close, a
 * notice to show and no OTP screen. shown searches the view tree depth first for any TextView
 * whose text contains the given part.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.member.newacount;

import static id.co.teldarel.myiconnet.ui.master.dashboard.LinkCustomerTest.linkByOtp;
import static id.co.teldarel.myiconnet.ui.master.dashboard.LinkCustomerTest.sendRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.customer.CustomerIdSheet;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Backend;
import testsupport.MemberLogin;

/** A member adds another customer account from the customer-id sheet by an e-mailed OTP. */
@RunWith(RobolectricTestRunner.class)
public class AddCustomerAccountTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void anEmailOfAnotherCustomerIsLinkedByItsOtp() {
        MemberLogin.signIn("081234567801");
        MasterActivity home = Robolectric.buildActivity(MasterActivity.class, MasterActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "1")).setup().get();
        TextView memberId = home.findViewById(R.id.text_member_id);
        // The first customer id appearing is the sign that the dashboard has loaded before the
        // sheet is opened.
        Backend.await(() -> "532100000101".contentEquals(memberId.getText()));
        home.findViewById(R.id.view_id_pelanggan).performClick();
        // The sheet is shown as a fragment, so its button can be reached only once that fragment
        // has a view.
        Backend.await(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CustomerIdSheet && f.getView() != null));
        home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CustomerIdSheet).findFirst().get()
                .requireView().findViewById(R.id.btn_new).performClick();
        // The new button starts TambahAkunActivity at once, so its intent is already queued after
        // the click.
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(TambahAkunActivity.class.getName(), add.getComponent().getClassName());

        TambahAkunActivity screen = Robolectric.buildActivity(TambahAkunActivity.class, add).setup().get();
        // Choosing the e-mail method opens the request dialog, so the target typed next is an
        // address.
        screen.findViewById(R.id.layout_otp_email).performClick();
        sendRequest("siti.rahma@contoh.co.id");
        UserDto user = linkByOtp(screen, "siti.rahma@contoh.co.id");
        // The message lists the services, so a failure shows what was stored; index 1 holds the
        // newly linked id, after the member's own 532100000101.
        assertEquals(String.valueOf(user.getListLayanan()), 2, user.getListLayanan().size());
        assertEquals("532100000202", user.getListLayanan().get(1).getIdPelanggan());
    }

    /** The number is cut at 15 digits; a customer already linked gets the backend's notice, not a code. */
    @Test
    public void aCustomerAlreadyLinkedGetsANoticeInsteadOfACode() {
        MemberLogin.signIn("081234567801");
        TambahAkunActivity screen = Robolectric.buildActivity(TambahAkunActivity.class).setup().get();
        screen.findViewById(R.id.layout_otp_whatsapp).performClick();
        Dialog request = ShadowDialog.getLatestDialog();
        EditText number = request.findViewById(R.id.input_nilai_hubungkan_member);
        // Seventeen digits go in and only the first fifteen stay, 081234567801999.
        number.setText("08123456780199999");
        assertEquals("081234567801999", number.getText().toString());
        // This is the signed-in member's own number, which the Backend reports as already linked.
        number.setText("081234567801");
        request.findViewById(R.id.btn_hubungkan_member).findViewById(R.id.layout_main).performClick();
        // The dialog closing shows the Backend's answer has been handled.
        Backend.await(() -> !request.isShowing());

        assertFalse(request.isShowing());
        // The notice is looked for anywhere in the window, since it may not sit in the screen's
        // own layout.
        assertTrue(shown(screen.getWindow().getDecorView(), "sudah terhubung dengan akun Anda"));
        // No started activity means the OTP screen was never opened.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Returns true at the first TextView whose text contains part; any other view that is not a
     * ViewGroup is false.
     */
    private static boolean shown(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shown(((ViewGroup) view).getChildAt(i), part)) return true;
        }
        return false;
    }
}
