/*
 * Lets a member start adding a new customer account by verifying an OTP sent over WhatsApp or
 * email. onCreate wires up the toolbar, the back control and the two channel rows. It also creates
 * the single bottom sheet that showOtpRequestSheet later fills with either a phone-number form or
 * an email form, depending on the chosen type. The injected presenter is attached in onCreate and
 * supplies the stored user for the OTP label. Results come back through openOtpVerification, which
 * starts the verification screen, or through showError6, which closes the sheet and shows a
 * warning. Both the sheet and the presenter must be set before their getters are used, so
 * everything else depends on onCreate having run.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.member.newacount;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.customer.ActionClickListener;
import app.ui.base.BaseActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;
import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tambahakun.TambahAkunClickListener;
import tambahakun.TambahAkunPresenter;
import tambahakun.TambahAkunView;

public final class TambahAkunActivity extends BaseActivity implements TambahAkunView {

    public static final Companion companion = new Companion(null);
    /**
     * Filled by injection before use; read it through getPresenter, which throws while the field
     * is still null.
     */
    @Inject
    public TambahAkunPresenter presenter;
    /**
     * Created once in onCreate and reused for every opening of the OTP form;
     * getBottomSheetKirimOtp fails if onCreate has not run yet.
     */
    public BottomSheetDialog bottomSheetKirimOtp;
    /**
     * Maps a view id (as Integer) to the View found for it, filled lazily by findViewCached.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * memulai activity setelah kirim otp selesai
     */
    @Override
    public final void openOtpVerification(String idPelanggan, String idMeter, String isEmail, String target) {
        // 96 adalah mask parameter default untuk argumen yang tidak diisi
        startActivity(OtpVerifyMemberActivity.Companion.newIntent$default(OtpVerifyMemberActivity.Companion, this, idPelanggan, idMeter, isEmail, target, null, 96));
    }

    /**
     * menampilkan peringatan dari proses kirim otp
     */
    @Override
    public final void showError6(String message) {
        // Needs the sheet built in onCreate; without it the getter throws before the warning is
        // shown.
        getBottomSheetKirimOtp().dismiss();
        showWarning(message);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tambah_akun);
        // The presenter is attached before it is asked for the user at the end of this method.
        getPresenter().attachView(this);
        ((AppCompatTextView) findViewCached(R.id.txt_member_toolbar_title)).setText(getString(R.string.label_tambah_pelanggan_baru));
        ((LinearLayoutCompat) findViewCached(R.id.layout_img_back)).setVisibility(View.VISIBLE);
        makeStatusBarTransparent();
        ((LinearLayoutCompat) findViewCached(R.id.layout_img_back)).setOnClickListener(new TambahAkunClickListener(this, 0));
        // The sheet must exist before a channel row is tapped or an error arrives, since both
        // reach it through getBottomSheetKirimOtp.
        this.bottomSheetKirimOtp = new BottomSheetDialog(this);
        RelativeLayout relativeLayout = (RelativeLayout) findViewCached(R.id.layout_otp_whatsapp);
        // A channel row missing from the layout gets no listener, so that channel cannot be
        // chosen.
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new TambahAkunClickListener(this, 1));
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewCached(R.id.layout_otp_email);
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(new TambahAkunClickListener(this, 2));
        }
        TextView textView = (AppCompatTextView) findViewCached(R.id.lbl_message_otp);
        UserDto userDto = getPresenter().getUser();
        // With no stored user the label is given null, which a TextView shows as empty text.
        textView.setText(userDto == null ? null : userDto.getLabelOtp());
    }

    /**
     * menampilkan dialog untuk meminta nomor ponsel atau email member
     */
    public final void showOtpRequestSheet(String type) {
        TextInputEditText inputEditText;
        AppCompatTextView inputEditText2;
        AppCompatImageView imageView;
        // Setting the layout on each call inflates fresh views, so the lookups below find this
        // opening's icon, title, button and field, and no earlier typed value is carried over.
        getBottomSheetKirimOtp().setContentView(R.layout.bottom_sheet_request_otp);
        BottomSheetDialog input = getBottomSheetKirimOtp();
        imageView = (AppCompatImageView) input.findViewById(R.id.img_verifikasi_otp);
        BottomSheetDialog input2 = getBottomSheetKirimOtp();
        inputEditText2 = (AppCompatTextView) input2.findViewById(R.id.lbl_hubungkan_via_title);
        BottomSheetDialog input3 = getBottomSheetKirimOtp();
        ButtonLoading localLoadingButton = (ButtonLoading) input3.findViewById(R.id.btn_hubungkan_member);
        BottomSheetDialog input4 = getBottomSheetKirimOtp();
        inputEditText = (TextInputEditText) input4.findViewById(R.id.input_nilai_hubungkan_member);
        // Type "1" selects WhatsApp; any other value, including "2" or null, falls to the email
        // branch, because areEqual compares null-safely.
        if (Intrinsics.areEqual(type, "1")) {
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_whatsapp_rounded);
            }
            if (inputEditText2 != null) {
                inputEditText2.setText(getResources().getString(R.string.label_hubungkan_via_whatsapp));
            }
            if (inputEditText != null) {
                // Input type 2 is InputType.TYPE_CLASS_NUMBER, giving a numeric keyboard; the
                // filter below caps a phone number at 15 characters.
                inputEditText.setInputType(2);
            }
            if (inputEditText != null) {
                inputEditText.setHint(getResources().getString(R.string.label_hint_masukkan_nomor_ponsel));
            }
            if (inputEditText != null) {
                inputEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(15)});
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_mail_rounded);
            }
            if (inputEditText2 != null) {
                inputEditText2.setText(getResources().getString(R.string.label_hubungkan_via_email));
            }
            if (inputEditText != null) {
                // Input type 1 is InputType.TYPE_CLASS_TEXT; the filter below lets an email run up
                // to 100 characters.
                inputEditText.setInputType(1);
            }
            if (inputEditText != null) {
                inputEditText.setHint(getResources().getString(R.string.label_hint_masukkan_email));
            }
            if (inputEditText != null) {
                inputEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(100)});
            }
        }
        if (localLoadingButton != null) {
            // The button's listener is handed this activity, the chosen type and the input field,
            // so it carries the channel together with the field holding what the user enters.
            ActionClickListener unsharedAction = new ActionClickListener(this, type, inputEditText, 1);
            localLoadingButton.setOnClickListener(unsharedAction);
        }
        Window window = getBottomSheetKirimOtp().getWindow();
        if (window != null) {
            // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, which resizes the sheet
            // when the keyboard opens so the field and button stay reachable.
            window.setSoftInputMode(16);
        }
        getBottomSheetKirimOtp().show();
    }

    /**
     * Looks an id up once and caches the view; a null result is not cached, so a missing id is
     * searched again on every call and the caller gets null.
     */
    public final View findViewCached(int i) {
        LinkedHashMap cachedView = this.viewCache;
        View view = (View) cachedView.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            cachedView.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field when onCreate has not yet built
     * the sheet; the trailing throw is never reached.
     */
    public final BottomSheetDialog getBottomSheetKirimOtp() {
        BottomSheetDialog bottomSheetDialog = this.bottomSheetKirimOtp;
        if (bottomSheetDialog != null) {
            return bottomSheetDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetKirimOtp");
        throw null;
    }

    /**
     * Same guard as the sheet getter: it throws if injection has not filled the field.
     */
    public final TambahAkunPresenter getPresenter() {
        TambahAkunPresenter tambahAkunPresenter = this.presenter;
        if (tambahAkunPresenter != null) {
            return tambahAkunPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Holder with no members of its own; the constructor taking a marker only delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
