package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.login.phone.LoginPhoneActivity;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.teldarel.myiconnet.util.widget.InputEditText;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;

/**
 * Test support: signs a seed user in through the app's own phone path (number → OTP the backend
 * prints → the OTP screen's presenter), leaving the user and login flag where the app stores them.
 */
public final class PhoneSignIn {
    private PhoneSignIn() {
    }

    public static void as(String phone) {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((InputEditText) login.findViewById(R.id.txt_input_nomor_ponsel)).getEditText().setText(phone);
        login.findViewById(R.id.btn_send).findViewById(R.id.layout_main).performClick();
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        String code = lastOtp(phone);
        OtpVerifyMemberActivity otp = Robolectric.buildActivity(OtpVerifyMemberActivity.class, next).setup().get();
        // The permission prompt the OTP screen shows first is skipped; the code goes as it would after it.
        otp.presenter.sendOtpNumber(code, "1", phone, otp);
        Backend.await(() -> Boolean.TRUE.equals(Hawk.get("is_login", false)));
    }

    public static String lastOtp(String target) {
        Matcher matcher = Pattern.compile("ke " + Pattern.quote(target) + "\\] Kode OTP Anda: (\\d+)").matcher(Backend.console());
        String code = null;
        while (matcher.find()) code = matcher.group(1);
        return code;
    }
}
