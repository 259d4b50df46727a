/*
 * Provides one click listener class for many screens and sheets, where kind decides both the type
 * target is cast to and the action taken. Kinds 1 to 5 forward the click to a sheet's listener
 * and, for some sheets, dismiss the sheet. Kinds 0 and 6 to 25 call onBackPressed on different
 * activities. Any other kind delegates to a ButtonLoading's own listener. The pairing of kind and
 * target type is the rule the caller must keep: a mismatch throws ClassCastException at click
 * time, not at construction.
 */
package accountlink;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.base.BaseActivity;
import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungActivity;
import id.co.teldarel.myiconnet.ui.komplain.LacakKomplainActivity;
import id.co.teldarel.myiconnet.ui.komplain.detail.TrackingKomplainActivity;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity;
import id.co.teldarel.myiconnet.ui.layanan.layananlist.LayananListActivity;
import id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.detailtagihan.DetailTagihanActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.riwayat.RiwayatLaporanActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoActivity;
import id.co.teldarel.myiconnet.ui.master.profil.about.Aboutctivity;
import id.co.teldarel.myiconnet.ui.master.profil.ketentuan.SyaratKetentuanActivity;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.InfoLanggananActivity;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.detail.DetailLayananProdukActivity;
import id.co.teldarel.myiconnet.ui.master.profil.privasi.KebijakanPrivasiActivity;
import id.co.teldarel.myiconnet.ui.metode.MetodePembayaranActivity;
import id.co.teldarel.myiconnet.ui.metode.detail.DetailMetodeBayarActivity;
import id.co.teldarel.myiconnet.ui.notifikasi.NotifikasiActivity;
import id.co.teldarel.myiconnet.ui.tentangmyiconnet.TentangMyIconnetActivity;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;
import id.co.teldarel.myiconnet.util.widget.InputEditText;
import id.co.iconpln.icrm.customer.R;
import popup.ActionSheet;
import popup.InfoSheet;
import app.sheet.MessageBottomSheet;
import app.sheet.OtpMethodSheet;
import app.sheet.RatingBottomSheet;

// Shared click listener; kind selects which target type is handled
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Values 0 to 25 have explicit cases. Every other value, including negatives, is treated as a
     * ButtonLoading.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside onClick, so a wrong type goes unnoticed until the first
     * click.
     */
    public final Object target;

    public ToolbarClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 is the back button on the linked-account screen.
            case 0: {
                BaseActivity activity = (AkunTerhubungActivity) target;
                AkunTerhubungActivity.Companion companion = AkunTerhubungActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 1: {
                OtpMethodSheet sheet = (OtpMethodSheet) target;
                int instanceId = OtpMethodSheet.REQUEST_CODE;
                // The callback runs only when the entered method text is non-empty and a listener
                // is set. The field is read again to pass the same text along. Nothing here
                // dismisses the sheet, so it stays open whether or not the callback fires.
                if (String.valueOf(((InputEditText) sheet.findViewCached(R.id.txt_input_metode_otp)).getText()).length() != 0) {
                    OtpMethodSheet.OtpMethodListener listener = sheet.listener;
                    if (listener != null) {
                        // The currently stored inputMethod is sent together with the typed text,
                        // so the listener receives both values.
                        listener.onMethodSelected(sheet.inputMethod,
                                String.valueOf(((InputEditText) sheet.findViewCached(R.id.txt_input_metode_otp)).getText()));
                    }
                }
                return;
            }
            case 2: {
                MessageBottomSheet sheet = (MessageBottomSheet) target;
                int instanceId = MessageBottomSheet.DEFAULT_VALUE;
                MessageBottomSheet.MessageConfirmListener listener = sheet.getListener();
                if (listener != null) {
                    // The sheet's button text is passed to the listener, not the text of the
                    // clicked view.
                    listener.onMessageConfirmed(sheet.getButtonText());
                }
                // dismiss() runs after the callback, and it runs whether or not a listener is set.
                sheet.dismiss();
                return;
            }
            case 3: {
                RatingBottomSheet sheet = (RatingBottomSheet) target;
                int instanceId = RatingBottomSheet.ZERO_VALUE;
                RatingBottomSheet.RatingListener listener = sheet.listener;
                if (listener != null) {
                    // The comment text is passed through String.valueOf. This branch never calls
                    // dismiss(), so closing the sheet is left to the listener.
                    listener.onRatingSubmitted(String.valueOf(((AppCompatEditText) sheet._$_findCachedViewById(R.id.edt_comment)).getText()));
                }
                // The listener is read again, so onDismissed goes to whatever listener is set after
                // onRatingSubmitted returns. If it is null then, onDismissed is skipped.
                RatingBottomSheet.RatingListener finishListener = sheet.listener;
                if (finishListener != null) {
                    finishListener.onDismissed();
                }
                return;
            }
            case 4: {
                InfoSheet sheet = (InfoSheet) target;
                int instanceId = InfoSheet.INSTANCE_ID;
                // Only dismiss() runs here; no listener is involved.
                sheet.dismiss();
                return;
            }
            case 5: {
                ActionSheet sheet = (ActionSheet) target;
                int instanceId = ActionSheet.INSTANCE_ID;
                ActionSheet.Listener listener = sheet.listener;
                if (listener != null) {
                    // onAction takes no arguments, so the listener gets no information about which
                    // view was clicked.
                    listener.onAction();
                }
                // Same order as case 2: onAction first, then dismiss().
                sheet.dismiss();
                return;
            }
            // Kinds 6 through 25 differ only in the activity type target is cast to. Each one
            // calls onBackPressed, so this listener acts as a toolbar back button for all these
            // screens.
            case 6: {
                BaseActivity activity = (LacakKomplainActivity) target;
                int instanceId = LacakKomplainActivity.initialPage;
                activity.onBackPressed();
                return;
            }
            case 7: {
                BaseActivity activity = (TrackingKomplainActivity) target;
                TrackingKomplainActivity.Companion companion = TrackingKomplainActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 8: {
                BaseActivity activity = (LayananDetailActivity) target;
                LayananDetailActivity.Companion companion = LayananDetailActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 9: {
                BaseActivity activity = (LayananListActivity) target;
                LayananListActivity.Companion companion = LayananListActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 10: {
                BaseActivity activity = (DetailTagihanActivity) target;
                DetailTagihanActivity.Companion companion = DetailTagihanActivity.Companion;
                activity.onBackPressed();
                return;
            }
            // Only the cast differs here; the click still just calls onBackPressed.
            case 11: {
                BaseActivity activity = (FaqActivity) target;
                FaqActivity.IntentFactory companion = FaqActivity.FACTORY;
                activity.onBackPressed();
                return;
            }
            case 12: {
                BaseActivity activity = (DetailFaqActivity) target;
                DetailFaqActivity.Companion companion = DetailFaqActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 13: {
                BaseActivity activity = (RiwayatLaporanActivity) target;
                RiwayatLaporanActivity.Companion companion = RiwayatLaporanActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 14: {
                BaseActivity activity = (NewsDetailActivity) target;
                NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
                activity.onBackPressed();
                return;
            }
            // Same back behaviour. The cast is to PromoActivity, and the read field is its
            // companion.
            case 15: {
                BaseActivity activity = (PromoActivity) target;
                PromoActivity.PromoCompanion companion = PromoActivity.companion;
                activity.onBackPressed();
                return;
            }
            case 16: {
                BaseActivity activity = (DetailPromoActivity) target;
                DetailPromoActivity.DetailPromoCompanion companion = DetailPromoActivity.companion;
                activity.onBackPressed();
                return;
            }
            case 17: {
                BaseActivity activity = (Aboutctivity) target;
                Aboutctivity.Companion companion = Aboutctivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 18: {
                BaseActivity activity = (SyaratKetentuanActivity) target;
                SyaratKetentuanActivity.Companion companion = SyaratKetentuanActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 19: {
                BaseActivity activity = (InfoLanggananActivity) target;
                InfoLanggananActivity.Companion companion = InfoLanggananActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 20: {
                BaseActivity activity = (DetailLayananProdukActivity) target;
                DetailLayananProdukActivity.Companion companion = DetailLayananProdukActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 21: {
                BaseActivity activity = (KebijakanPrivasiActivity) target;
                KebijakanPrivasiActivity.Companion companion = KebijakanPrivasiActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 22: {
                BaseActivity activity = (MetodePembayaranActivity) target;
                MetodePembayaranActivity.Companion companion = MetodePembayaranActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 23: {
                BaseActivity activity = (DetailMetodeBayarActivity) target;
                DetailMetodeBayarActivity.Companion companion = DetailMetodeBayarActivity.Companion;
                activity.onBackPressed();
                return;
            }
            case 24: {
                // Same back behaviour for the notification screen.
                BaseActivity activity = (NotifikasiActivity) target;
                NotifikasiActivity.Companion companion = NotifikasiActivity.COMPANION;
                activity.onBackPressed();
                return;
            }
            case 25: {
                // Kind 25 is the last explicit case; 26 and above fall through to the
                // ButtonLoading branch below.
                BaseActivity activity = (TentangMyIconnetActivity) target;
                TentangMyIconnetActivity.Companion companion = TentangMyIconnetActivity.Companion;
                activity.onBackPressed();
                return;
            }
            default: {
                ButtonLoading button = (ButtonLoading) target;
                int instanceId = ButtonLoading.INITIAL_STYLE;
                // The click is forwarded only while clickAble is true, so taps are dropped when it
                // is false. The button itself, not the clicked view, is passed to its listener.
                if (button.clickAble) {
                    View.OnClickListener clickListener = button.clickListener;
                    if (clickListener != null) {
                        clickListener.onClick(button);
                    }
                }
                return;
            }
        }
    }
}
