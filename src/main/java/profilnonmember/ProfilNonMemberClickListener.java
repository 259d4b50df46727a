/*
 * Handles every tappable row of the non-member profile with one class, picking the action by kind.
 * Kind 0 fills and shows the verification-method sheet and gives its two rows new listeners of
 * kinds 6 and 7. Those ask the fragment for the verification sheet with "1" or "2". Kinds 1 to 4
 * start fixed screens, and kind 5 calls the presenter's getLayanan. The fragment's base activity
 * is the Context for both the intents and getLayanan.
 */
package profilnonmember;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.profil.about.Aboutctivity;
import id.co.teldarel.myiconnet.ui.master.profil.ketentuan.SyaratKetentuanActivity;
import id.co.teldarel.myiconnet.ui.master.profil.nonmember.ProfilNonMemberFragment;
import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalActivity;
import id.co.teldarel.myiconnet.ui.master.profil.privasi.KebijakanPrivasiActivity;

/**
 * Rows of the non-member profile: 0 connect to a customer account (choose WhatsApp or email),
 * 1 terms, 2 privacy policy, 3 about the app, 4 personal data, 5 log out; 6 and 7 are the WhatsApp
 * and email rows of the method sheet.
 */
public final class ProfilNonMemberClickListener implements View.OnClickListener {
  public final ProfilNonMemberFragment fragment;
  public final int kind;

  public ProfilNonMemberClickListener(ProfilNonMemberFragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override public void onClick(View view) {
    // Read fresh on each click instead of being stored in the listener.
    Context context = fragment.getBaseActivity();
    switch (kind) {
      case 0: {
        BottomSheetDialog sheet = fragment.getBottomSheetMetodeVerifikasi();
        // Setting the content on every tap replaces the sheet's views, so the lookups below find
        // the newly inflated layout.
        sheet.setContentView(R.layout.bottom_sheet_metode_verifikasi_member);
        AppCompatTextView lblOtp = sheet.findViewById(R.id.lbl_message_otp);
        UserDto user = fragment.getPresenter().getUser();
        // If the label view is missing or no user is stored, the label keeps its layout text.
        if (lblOtp != null && user != null) {
          lblOtp.setText(user.getLabelOtp());
        }
        RelativeLayout layoutOtpWhatsApp = sheet.findViewById(R.id.layout_otp_whatsapp);
        if (layoutOtpWhatsApp != null) {
          // Kinds 6 and 7 are created here for the sheet's two rows, each with the same fragment.
          layoutOtpWhatsApp.setOnClickListener(new ProfilNonMemberClickListener(fragment, 6));
        }
        RelativeLayout layoutOtpEmail = sheet.findViewById(R.id.layout_otp_email);
        if (layoutOtpEmail != null) {
          layoutOtpEmail.setOnClickListener(new ProfilNonMemberClickListener(fragment, 7));
        }
        sheet.show();
        return;
      }
      case 1:
        fragment.startActivity(new Intent(context, SyaratKetentuanActivity.class));
        return;
      case 2:
        fragment.startActivity(new Intent(context, KebijakanPrivasiActivity.class));
        return;
      case 3:
        fragment.startActivity(new Intent(context, Aboutctivity.class));
        return;
      case 4:
        fragment.startActivity(new Intent(context, PersonalActivity.class));
        return;
      case 5:
        // Receives the base activity as its context.
        fragment.getPresenter().getLayanan(context);
        return;
      case 6:
        // Kind 6, the WhatsApp row, asks for the sheet with "1".
        fragment.showVerificationSheet("1");
        return;
      // Any kind outside 0 to 6, including 7, lands here and asks for the sheet with "2".
      default:
        fragment.showVerificationSheet("2");
        return;
    }
  }
}
