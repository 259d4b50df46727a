package id.co.teldarel.myiconnet.ui.master.bantuan;

import static org.robolectric.Shadows.shadowOf;

import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.login.phone.LoginPhoneActivity;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.teldarel.myiconnet.util.widget.InputEditText;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import testsupport.Backend;

/** Test support: signs a seeded user in through the phone login and OTP screens. */
public final class SignIn {
    private SignIn() {
    }

    public static void asPhone(String phone) {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((InputEditText) login.findViewById(R.id.txt_input_nomor_ponsel)).getEditText().setText(phone);
        login.findViewById(R.id.btn_send).findViewById(R.id.layout_main).performClick();
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Matcher otp = Pattern.compile("ke " + phone + "\\] Kode OTP Anda: (\\d+)").matcher(Backend.console());
        String code = null;
        while (otp.find()) code = otp.group(1);
        OtpVerifyMemberActivity verify = Robolectric.buildActivity(OtpVerifyMemberActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        verify.presenter.sendOtpNumber(code, "1", phone, verify);
        Backend.await(() -> Boolean.TRUE.equals(Hawk.get("is_login", false)));
    }
}
