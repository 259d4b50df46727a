package id.co.teldarel.myiconnet.ui.master.dashboard;

import static id.co.teldarel.myiconnet.ui.master.dashboard.MemberDashboardTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Backend;
import testsupport.PhoneSignIn;

/** J13: a non-member asks for a WhatsApp OTP to link a customer account and gets the OTP screen. */
@RunWith(RobolectricTestRunner.class)
public class LinkCustomerTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aWhatsAppNumberOfACustomerGetsItsOtp() {
        PhoneSignIn.as("081234567803");
        MasterActivity home = openHome("2");
        TextView title = home.findViewById(R.id.lbl_title_banner_non_member);
        Backend.await(() -> title.getText().length() > 0);
        home.findViewById(R.id.view_non_member_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_otp_whatsapp).performClick();
        Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.input_nilai_hubungkan_member)).setText("081234567804");
        request.findViewById(R.id.btn_hubungkan_member).findViewById(R.id.layout_main).performClick();
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OtpVerifyMemberActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(PhoneSignIn.lastOtp("081234567804"));
    }
}
