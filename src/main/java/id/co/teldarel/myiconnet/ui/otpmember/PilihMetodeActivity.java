/*
 * Screen where the user chooses how to receive a one-time code for linking a customer account. It
 * has a back button and two option rows, each bound to its own OtpClickListener, plus an injected
 * bottom sheet whose listener points back to this activity. The presenter attached in onCreate
 * reports back through the view methods: openOtpVerification starts the verification screen, and
 * showError9 closes the sheet and shows a warning.
 */
package id.co.teldarel.myiconnet.ui.otpmember;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.base.BaseActivity;

import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import pilihmetode.MetodeOtpBottomSheetListener;
import pilihmetode.OtpClickListener;
import pilihmetode.PilihMetodePresenter;
import pilihmetode.PilihMetodeView;

import app.sheet.OtpMethodSheet;

public final class PilihMetodeActivity extends BaseActivity implements PilihMetodeView {
    /**
     * Fixed at 0 in the static initializer.
     */
    public static final int REQUEST_CODE;
    @Inject
    public OtpMethodSheet inputMetodeOtpBottomSheet;
    @Inject
    public PilihMetodePresenter presenter;
    /**
     * Maps a layout id to its View and is filled lazily by findCachedViewById.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    static {
        REQUEST_CODE = 0;
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns the injected sheet, or throws UninitializedPropertyAccessException if injection has
     * not set it.
     */
    public final OtpMethodSheet getBottomSheet() {
        OtpMethodSheet otpMethodSheet = this.inputMetodeOtpBottomSheet;
        if (otpMethodSheet != null) {
            return otpMethodSheet;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputMetodeOtpBottomSheet");
        throw null;
    }

    // Views are cached by id after the first lookup.
    public final View findCachedViewById(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        // A missing id is not cached and returns null, so the casts in onCreate would fail with
        // NullPointerException.
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override // pilihmetode.PilihMetodeView
    public final void openOtpVerification(String phone, String email, String emailurl, String phoneUrl) {
        // Builds the intent with OtpVerifyMemberActivity's companion default-argument factory,
        // passing this activity and the four strings in the order phone, email, emailurl,
        // phoneUrl.
        Intent companion = OtpVerifyMemberActivity.Companion.newIntent$default(OtpVerifyMemberActivity.Companion, this, phone, email, emailurl, phoneUrl, null, 96);
        startActivity(companion);
    }

    @Override // pilihmetode.PilihMetodeView
    public final void showError9(String message) {
        // The sheet is dismissed before the warning is shown.
        getBottomSheet().dismiss();
        showWarning(message);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pilih_metode_otp);
        ((AppCompatTextView) findCachedViewById(R.id.txt_member_toolbar_title)).setText(getResources().getString(R.string.label_hubungkan_akun_pelanggan));
        ((LinearLayoutCompat) findCachedViewById(R.id.layout_img_back)).setVisibility(View.VISIBLE);
        ((RelativeLayout) findCachedViewById(R.id.layout_toolbar)).setVisibility(View.VISIBLE);
        ((RelativeLayout) findCachedViewById(R.id.layout_toolbar_profile)).setVisibility(View.GONE);
        PilihMetodePresenter pilihMetodePresenter = this.presenter;
        // Throws UninitializedPropertyAccessException if the presenter was not injected, before
        // any listener is registered.
        if (pilihMetodePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        pilihMetodePresenter.attachView(this);
        makeStatusBarTransparent();
        ((LinearLayoutCompat) findCachedViewById(R.id.layout_img_back)).setOnClickListener(new OtpClickListener(this, 0));
        ((RelativeLayout) findCachedViewById(R.id.layout_otp_whatsapp)).setOnClickListener(new OtpClickListener(this, 1));
        ((RelativeLayout) findCachedViewById(R.id.layout_otp_email)).setOnClickListener(new OtpClickListener(this, 2));
        // The sheet's listener is bound to this activity, so choices made in the sheet come back
        // here.
        getBottomSheet().listener = new MetodeOtpBottomSheetListener(this);
    }
}
