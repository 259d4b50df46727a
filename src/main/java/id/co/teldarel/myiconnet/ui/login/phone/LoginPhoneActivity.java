/*
 * Runs the phone-login screen. onCreate inflates the layout, attaches this activity to the
 * injected presenter, and wires the back image and the send button to click listeners; after that,
 * the presenter drives the screen through the view callbacks. showLoading and hideLoading toggle
 * the send button's busy state, showLoginError shows a message that hides itself after five
 * seconds, and openOtpVerification starts the OTP verification screen. Every view lookup goes
 * through findViewCached, so each view is searched for once per activity instance. presenter must
 * already be injected when onCreate runs, because onCreate dereferences it.
 */
package id.co.teldarel.myiconnet.ui.login.phone;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseActivity;

import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import loginphone.LoginPhoneClickListener;
import loginphone.LoginPhonePresenter;
import loginphone.LoginPhoneView;

import app.sheet.OtpBottomSheet;

public final class LoginPhoneActivity
        extends BaseActivity
        implements LoginPhoneView {

    public static final Companion Companion = new Companion(null);

    /**
     * Maps a boxed view id to its View. Only non-null lookups are stored, so an id that is missing
     * from the layout is searched again on every call.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Inject
    public OtpBottomSheet loginPhoneRouter;

    @Override
    public final void showLoginError(String message) {
        // Shows the message in the error label, then posts a task that hides it again 5000 ms later
        // on the looper of the calling thread, so this must be called on a thread that has a looper.
        AppCompatTextView errorLabel = (AppCompatTextView) this
                .findViewCached(id.co.iconpln.icrm.customer.R.id.lbl_error_login_otp);
        errorLabel.setVisibility(View.VISIBLE);
        AppCompatTextView errorText = (AppCompatTextView) this
                .findViewCached(id.co.iconpln.icrm.customer.R.id.lbl_error_login_otp);
        errorText.setText(message);
        (new Handler()).postDelayed(() -> errorLabel.setVisibility(View.GONE), 5000L);
    }

    /**
     * newIntent$default takes user before phone, so the argument order here differs from this
     * method's own parameter order.
     */
    @Override
    public final void openOtpVerification(String phone, String otp, String token, String user) {
        // 64 is the default-argument mask of the generated Kotlin overload
        this.startActivity(OtpVerifyMemberActivity.Companion.newIntent$default(
                OtpVerifyMemberActivity.Companion, this, user, phone, otp, token, "1", 64));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(id.co.iconpln.icrm.customer.R.layout.activity_login_phone);
        // setContentView must come first, because findViewCached returns null before the layout
        // exists and the setOnClickListener calls below would then throw. The two listeners share
        // one class and are told apart only by their int argument, 0 for back and 1 for send.
        this.presenter.attachView(this);
        ((ImageView) this.findViewCached(id.co.iconpln.icrm.customer.R.id.img_back))
                .setOnClickListener(new LoginPhoneClickListener(this,0));
        ((ButtonLoading) this.findViewCached(id.co.iconpln.icrm.customer.R.id.btn_send))
                .setOnClickListener(new LoginPhoneClickListener(this,1));
    }



    @Inject
    public LoginPhonePresenter presenter;


    /**
     * Checks viewCache first and falls back to findViewById only on a miss. For example, the first
     * call for btn_send searches the layout and stores the result, and later calls return that
     * stored View. An id with no matching view returns null every time and is never cached.
     */
    public final View findViewCached(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }

        }

        return view;
    }

    @Override
    public final void showLoading() {
        ((ButtonLoading) this.findViewCached(id.co.iconpln.icrm.customer.R.id.btn_send))
                .setLoading(true);
    }

    @Override
    public final void hideLoading() {
        ((ButtonLoading) this.findViewCached(id.co.iconpln.icrm.customer.R.id.btn_send))
                .setLoading(false);
    }

    /**
     * Holds no state. The public constructor that takes the marker just delegates to the private
     * one, which lets the static Companion field be built with a null argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
