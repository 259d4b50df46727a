package id.co.teldarel.myiconnet.ui.master.dashboard;

import static id.co.teldarel.myiconnet.ui.master.dashboard.MemberDashboardTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Backend;
import testsupport.MemberLogin;

/** A non-member asks for a WhatsApp OTP to link a customer account and links it with the code. */
@RunWith(RobolectricTestRunner.class)
public class LinkCustomerTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aWhatsAppNumberOfACustomerIsLinkedByItsOtp() {
        MemberLogin.signIn("081234567803");
        MasterActivity home = openHome("2");
        TextView title = home.findViewById(R.id.lbl_title_banner_non_member);
        Backend.await(() -> title.getText().length() > 0);
        home.findViewById(R.id.view_non_member_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_otp_whatsapp).performClick();
        sendRequest("081234567804");
        UserDto user = linkByOtp(home, "081234567804");
        assertEquals("532100000303", user.getListLayanan().get(0).getIdPelanggan());
    }

    /** Types target into the request dialog that the chosen OTP method opened, and sends it. */
    public static void sendRequest(String target) {
        Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.input_nilai_hubungkan_member)).setText(target);
        request.findViewById(R.id.btn_hubungkan_member).findViewById(R.id.layout_main).performClick();
    }

    /**
     * After the sender asked for a code: the OTP screen opens, the code the backend sent to the
     * target is typed into its four boxes, and the member side opens. Returns the stored user.
     */
    public static UserDto linkByOtp(Activity sender, String target) {
        Backend.await(() -> shadowOf(sender).peekNextStartedActivity() != null);
        Intent next = shadowOf(sender).getNextStartedActivity();
        assertEquals(OtpVerifyMemberActivity.class.getName(), next.getComponent().getClassName());
        OtpVerifyMemberActivity otp = Robolectric.buildActivity(OtpVerifyMemberActivity.class, next).setup().get();
        String code = MemberLogin.lastOtp(target);
        int[] ids = {R.id.input1, R.id.input2, R.id.input3, R.id.input4};
        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(R.id.input_otp).findViewById(ids[i])).setText(code.substring(i, i + 1));
        Backend.await(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals("1", shadowOf(otp).getNextStartedActivity().getStringExtra("TIPE_PENGGUNA"));
        return Hawk.get("UserDto");
    }
}
