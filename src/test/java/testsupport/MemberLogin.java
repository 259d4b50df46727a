package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.login.phone.LoginPhoneActivity;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.teldarel.myiconnet.util.widget.InputEditText;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: signs a seed user in through the app's own phone login (number screen, then the OTP
 * screen's presenter with the code the backend printed), so the app stores the user and its token.
 */
public final class MemberLogin {
    private MemberLogin() {
    }

    public static UserDto signIn(String phone) {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((InputEditText) login.findViewById(R.id.txt_input_nomor_ponsel)).getEditText().setText(phone);
        login.findViewById(R.id.btn_send).findViewById(R.id.layout_main).performClick();
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent otpScreen = shadowOf(login).getNextStartedActivity();
        String code = lastOtp(phone);

        OtpVerifyMemberActivity verify = Robolectric.buildActivity(OtpVerifyMemberActivity.class, otpScreen).setup().get();
        verify.presenter.sendOtpNumber(code, otpScreen.getStringExtra("METODE_OTP"), otpScreen.getStringExtra("NILAI_METODE_OTP"), verify);
        Backend.await(() -> Hawk.get("UserDto", null) != null);
        // The screens the sign-in opened (home) are not the caller's concern.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Hawk.get("UserDto", null);
    }

    /** The last OTP code the backend printed for a phone number or e-mail address. */
    public static String lastOtp(String target) {
        Matcher matcher = Pattern.compile("ke " + Pattern.quote(target) + "\\] Kode OTP Anda: (\\d+)").matcher(Backend.console());
        String code = null;
        while (matcher.find()) code = matcher.group(1);
        return code;
    }
}
