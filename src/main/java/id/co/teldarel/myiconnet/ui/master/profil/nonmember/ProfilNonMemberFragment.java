/*
 * Shows a profile screen for the stored user and lets them request an OTP by WhatsApp number or
 * email before moving to the OTP verification screen. The presenter, attached in onAttach,
 * supplies the user for the header. onViewCreated creates the two bottom-sheet dialogs, sets the
 * version label, and gives the link button and each clickable row a ProfilNonMemberClickListener
 * with its own index. showVerificationSheet fills the OTP sheet for the chosen channel, and the
 * presenter calls back through showOtpError, navigateToOtpVerify and onLogout. Views looked up
 * after creation go through findCachedView, whose cache is emptied in onDestroyView.
 */
package id.co.teldarel.myiconnet.ui.master.profil.nonmember;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.core.app.ActivityCompat;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;
import id.co.teldarel.myiconnet.util.widget.ViewItemJustifyLine;
import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import app.customer.ActionClickListener;

import profilnonmember.ProfilNonMemberClickListener;
import profilnonmember.ProfilNonMemberPresenter;
import profilnonmember.ProfilNonMemberView;

public final class ProfilNonMemberFragment extends BaseFragment implements ProfilNonMemberView {

  /**
   * Must be injected before onAttach runs, because onAttach calls attachView on it.
   */
  @Inject
  public ProfilNonMemberPresenter presenter;

  /**
   * Both dialogs are created in onViewCreated; showVerificationSheet and showOtpError assume that
   * has already happened.
   */
  public BottomSheetDialog bottomSheetMetodeVerifikasi;
  public BottomSheetDialog bottomSheetKirimOtp;

  /**
   * Set to 0 in the static block at the end of the class.
   */
  public static final int DEFAULT_VALUE;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater
        .inflate(id.co.iconpln.icrm.customer.R.layout.fragment_non_member_profil, container, false);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The view is attached here, before any of the click listeners set in onViewCreated can start
    // a request.
    getPresenter().attachView(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With no stored user, the title and id fields get null text.
    UserDto user = getPresenter().getUser();
    ((AppCompatTextView) view.findViewById(id.co.iconpln.icrm.customer.R.id.txt_member_profile_toolbar_title))
        .setText(user == null ? null : user.getNama());
    UserDto currentUser = getPresenter().getUser();
    ((AppCompatTextView) view.findViewById(id.co.iconpln.icrm.customer.R.id.text_member_id))
        .setText(currentUser != null ? currentUser.getIdPelanggan() : null);
    getBaseActivity().makeStatusBarTransparent();

    // The dialogs are tied to the base activity and are created anew each time the view is
    // created.
    bottomSheetMetodeVerifikasi = new BottomSheetDialog(getBaseActivity());
    bottomSheetKirimOtp = new BottomSheetDialog(getBaseActivity());
    final PackageInfo packageInfo;
    // The lookup uses the app's own package name. A NameNotFoundException is turned into an
    // unchecked throw by rethrow, so it propagates out of onViewCreated.
    try {
      packageInfo = requireContext().getPackageManager()
          .getPackageInfo(requireContext().getPackageName(), 0);
      ((AppCompatTextView) findCachedView(id.co.iconpln.icrm.customer.R.id.text_member_id))
          .setText(getResources().getString(R.string.label_segera_daftar_iconnet));
      ((AppCompatTextView) findCachedView(id.co.iconpln.icrm.customer.R.id.lbl_version_name))
          .setText(getResources().getString(R.string.label_app_version, packageInfo.versionName));

      ((ButtonLoading) findCachedView(id.co.iconpln.icrm.customer.R.id.btn_hubungkan_member))
          .setOnClickListener(new ProfilNonMemberClickListener(this, 0));

    } catch (PackageManager.NameNotFoundException e) {
      throw rethrow(e);
    }

    ((ViewItemJustifyLine) findCachedView(id.co.iconpln.icrm.customer.R.id.view_syarat_ketentuan))
        .setOnClickListener(new ProfilNonMemberClickListener(this, 1));

    ((ViewItemJustifyLine) findCachedView(id.co.iconpln.icrm.customer.R.id.view_kebijakan_privasi))
        .setOnClickListener(new ProfilNonMemberClickListener(this, 2));

    ((ViewItemJustifyLine) findCachedView(id.co.iconpln.icrm.customer.R.id.view_about_app))
        .setOnClickListener(new ProfilNonMemberClickListener(this, 3));

    ((ViewItemJustifyLine) findCachedView(id.co.iconpln.icrm.customer.R.id.view_informasi_data))
        .setOnClickListener(new ProfilNonMemberClickListener(this, 4));

    ((ViewItemJustifyLine) findCachedView(id.co.iconpln.icrm.customer.R.id.btn_logout))
        .setOnClickListener(new ProfilNonMemberClickListener(this, 5));
  }

  /**
   * Must run after onViewCreated, since it uses bottomSheetKirimOtp created there. Setting the
   * content view on every call rebuilds the sheet from the layout, so settings from an earlier
   * channel do not carry over.
   */
  public void showVerificationSheet(String type) {
    getBottomSheetKirimOtp().setContentView(R.layout.bottom_sheet_request_otp);
    AppCompatImageView img_verifikasi_otp = getBottomSheetKirimOtp()
        .findViewById(id.co.iconpln.icrm.customer.R.id.img_verifikasi_otp);
    AppCompatTextView lbl_hubungkan_via_title = getBottomSheetKirimOtp()
        .findViewById(id.co.iconpln.icrm.customer.R.id.lbl_hubungkan_via_title);
    ButtonLoading btn_hubungkan_member = getBottomSheetKirimOtp()
        .findViewById(id.co.iconpln.icrm.customer.R.id.btn_hubungkan_member);
    TextInputEditText input_nilai_hubungkan_member = getBottomSheetKirimOtp()
        .findViewById(id.co.iconpln.icrm.customer.R.id.input_nilai_hubungkan_member);
    // Only the exact string "1" picks the WhatsApp variant, with numeric input capped at 15
    // characters. Any other value, null included, falls to the email variant, with text input
    // capped at 100 characters.
    if ("1".equals(type)) {
      // findViewById on the dialog returns null if the layout lacks the id, so each view is
      // checked before use.
      if (img_verifikasi_otp != null) {
        img_verifikasi_otp.setImageResource(R.drawable.ic_whatsapp_rounded);
      }
      if (lbl_hubungkan_via_title != null) {
        lbl_hubungkan_via_title
            .setText(getResources().getString(R.string.label_hubungkan_via_whatsapp));
      }
      if (input_nilai_hubungkan_member != null) {
        input_nilai_hubungkan_member.setInputType(InputType.TYPE_CLASS_NUMBER);
      }
      if (input_nilai_hubungkan_member != null) {
        input_nilai_hubungkan_member
            .setHint(getResources().getString(R.string.label_hint_masukkan_nomor_ponsel));
      }
      if (input_nilai_hubungkan_member != null) {
        input_nilai_hubungkan_member.setFilters(new InputFilter.LengthFilter[] {
            new InputFilter.LengthFilter(15)
        });
      }
    } else {
      if (img_verifikasi_otp != null) {
        img_verifikasi_otp.setImageResource(R.drawable.ic_mail_rounded);
      }
      if (lbl_hubungkan_via_title != null) {
        lbl_hubungkan_via_title
            .setText(getResources().getString(R.string.label_hubungkan_via_email));
      }
      if (input_nilai_hubungkan_member != null) {
        input_nilai_hubungkan_member.setInputType(InputType.TYPE_CLASS_TEXT);
      }
      if (input_nilai_hubungkan_member != null) {
        input_nilai_hubungkan_member
            .setHint(getResources().getString(R.string.label_hint_masukkan_email));
      }
      if (input_nilai_hubungkan_member != null) {
        input_nilai_hubungkan_member.setFilters(new InputFilter.LengthFilter[] {
            new InputFilter.LengthFilter(100)
        });
      }
    }
    if (btn_hubungkan_member != null) {
      // The listener gets the type and the input field itself, so it reads the entered text when
      // tapped, not now.
      btn_hubungkan_member.setOnClickListener(new ActionClickListener(this, type,
          input_nilai_hubungkan_member, 3));
    }
    Window window = getBottomSheetKirimOtp().getWindow();
    if (window != null) {
      // ADJUST_RESIZE resizes the sheet window when the keyboard opens, keeping the input field
      // visible.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    getBottomSheetKirimOtp().show();
  }

  @Override public void showOtpError(String errorMessage) {
    // Both sheets are dismissed first so the warning is not left behind an open sheet.
    this.getBottomSheetMetodeVerifikasi().dismiss();
    this.getBottomSheetKirimOtp().dismiss();
    this.showWarning(errorMessage);
  }

  @Override
  public void navigateToOtpVerify(
      String requestType,
      String requestValue,
      String countdown,
      String otpConfig) {
    // The four values from the presenter go straight into the verification screen's intent.
    startActivity(
        OtpVerifyMemberActivity.Companion.newIntent$default(
            OtpVerifyMemberActivity.Companion,
            this.getBaseActivity(),
            requestType,
            requestValue,
            countdown,
            otpConfig, null, 96));
  }

  public BottomSheetDialog getBottomSheetMetodeVerifikasi() {
    return bottomSheetMetodeVerifikasi;
  }

  public BottomSheetDialog getBottomSheetKirimOtp() {
    return bottomSheetKirimOtp;
  }

  @Override public void onLogout() {
    // Deleting the messaging token and leaving the broadcast topic stops push delivery to this
    // install before the login screen opens.
    FirebaseMessaging.getInstance().deleteToken();
    FirebaseMessaging.getInstance()
        .unsubscribeFromTopic(getResources().getString(id.co.iconpln.icrm.customer.R.string.BROADCAST));
    startActivity(LoginActivity.companion.createIntent(getBaseActivity()));
    // finishAffinity closes this activity and those below it in the task, so Back does not return
    // to the profile after logout.
    ActivityCompat.finishAffinity(getBaseActivity());
  }

  public ProfilNonMemberPresenter getPresenter() {
    return presenter;
  }

  /**
   * Keyed by the boxed view id; only successful lookups are stored.
   */
  public LinkedHashMap viewCache10 = new LinkedHashMap<>();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing here drops references to the destroyed hierarchy, so a recreated view is looked up
    // afresh.
    clearViewCache();
  }

  /**
   * A miss, or a lookup before the view exists or after it is gone, returns null and stores
   * nothing, so a later call tries again. Example: the first findCachedView(R.id.btn_logout) calls
   * findViewById and stores the result, and the second returns the stored view.
   */
  public View findCachedView(int i) {
    View view = (View) this.viewCache10.get(i);
    if (view == null) {
      View findViewById;
      View view2 = getView();
      if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
        return null;
      }
      this.viewCache10.put(i, findViewById);
      return findViewById;
    }
    return view;
  }

  @Override
  public void clearViewCache() {
    this.viewCache10.clear();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Returning RuntimeException lets callers write "throw rethrow(e)" so the compiler sees the
    // path end. The cast to T is unchecked and erased, so the original exception object itself is
    // thrown.
    throw (T) thrown;
  }

  static {
    DEFAULT_VALUE = 0;
  }
}
