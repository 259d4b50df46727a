package id.co.teldarel.myiconnet.ui.otpmember.otpverification;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import app.ui.base.BaseActivity;

import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.util.widget.InputeEditextOtp;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.OtpInputListener;
import me.OtpVerifyPresenter;
import me.OtpVerifyView;

/**
 * Screen where the four-digit OTP is typed. OtpInputListener sends it once complete, and the
 * presenter either logs in by phone (FIRST_LOGIN "1") or confirms the account link.
 */
public final class OtpVerifyMemberActivity extends BaseActivity implements OtpVerifyView {
    public static final Companion Companion = new Companion(null);
    @Inject
    public OtpVerifyPresenter presenter;
    /**
     * Set by OtpInputListener when the location permission is granted.
     */
    public LocationManager locationManager;
    public LinkedHashMap viewCache = new LinkedHashMap();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * metodeOtp and nilaiMetodeOtp are the channel and contact the code went to. data2 and
         * data3 of the code request reply are taken in the callers' form; this screen shows
         * neither. firstLogin "1" marks a phone login.
         */
        public static Intent newIntent(Context context, String metodeOtp, String nilaiMetodeOtp, String data2, String data3, String firstLogin) {
            Intent intent = new Intent(context, OtpVerifyMemberActivity.class);
            intent.putExtra("METODE_OTP", metodeOtp);
            intent.putExtra("NILAI_METODE_OTP", nilaiMetodeOtp);
            intent.putExtra("FIRST_LOGIN", firstLogin);
            return intent;
        }

        /**
         * Default-argument form: mask bit 32 leaves firstLogin null (callers pass 64 or 96, the
         * 64 bit standing for an optional argument none of them sets).
         */
        public static Intent newIntent$default(Companion companion, Context context, String metodeOtp, String nilaiMetodeOtp, String data2, String data3, String firstLogin, int mask) {
            return newIntent(context, metodeOtp, nilaiMetodeOtp, data2, data3, (mask & 32) != 0 ? null : firstLogin);
        }
    }

    // Views are cached by id after the first lookup.
    public final View findCachedViewById(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * A linked customer account makes the user a member, so the member graph ("1") opens.
     */
    @Override // me.OtpVerifyView
    public final void navigateToMaster() {
        startActivity(MasterActivity.Companion.newIntent(this, "1"));
        finishAffinity();
    }

    @Override // me.OtpVerifyView
    public final void onLoginSuccess(String tipePengguna) {
        startActivity(MasterActivity.Companion.newIntent(this, tipePengguna));
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_otp_verify_member);
        OtpVerifyPresenter otpVerifyPresenter = this.presenter;
        if (otpVerifyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        otpVerifyPresenter.attachView(this);
        ((InputeEditextOtp) findCachedViewById(R.id.input_otp)).setListener(new OtpInputListener(this));
    }
}
