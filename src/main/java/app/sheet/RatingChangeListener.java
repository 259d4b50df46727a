/*
 * Keeps the rating sheet's send button and warning label in step with the star rating, and
 * forwards each rating change to the sheet's listener. It stores the whole-star count in the
 * sheet's starRating field and reads the comment field through the sheet's view cache.
 */
package app.sheet;

import android.widget.RatingBar;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import id.co.teldarel.myiconnet.util.widget.ButtonLoading;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RatingBottomSheet sheet;

    public RatingChangeListener(RatingBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Intrinsics.checkNotNullParameter(this.sheet, "this$0");
        // The float is truncated, so 2.5 stars gives 2 and 3.0 gives 3.
        int starCount = (int) rating;
        this.sheet.starRating = starCount;
        // Under three stars the button starts disabled with the warning shown, and the comment
        // check below decides the final state. For example, 2 stars with an empty comment leaves
        // the button disabled, while 2 stars with "ok" typed enables it and hides the warning.
        if (starCount < 3) {
            ((ButtonLoading) this.sheet._$_findCachedViewById(R.id.btn_kirim)).setStyle(5);
            ((ButtonLoading) this.sheet._$_findCachedViewById(R.id.btn_kirim)).setClickAble(false);
            ((AppCompatTextView) this.sheet._$_findCachedViewById(R.id.lbl_msg_invalid)).setVisibility(View.VISIBLE);
            boolean hasComment = String.valueOf(((AppCompatEditText) this.sheet._$_findCachedViewById(R.id.edt_comment)).getText()).length() > 0;
            if (hasComment) {
                ((AppCompatTextView) this.sheet._$_findCachedViewById(R.id.lbl_msg_invalid)).setVisibility(View.GONE);
                ((ButtonLoading) this.sheet._$_findCachedViewById(R.id.btn_kirim)).setClickAble(true);
                ((ButtonLoading) this.sheet._$_findCachedViewById(R.id.btn_kirim)).setStyle(6);
            } else {
                ((AppCompatTextView) this.sheet._$_findCachedViewById(R.id.lbl_msg_invalid)).setVisibility(View.VISIBLE);
                ((ButtonLoading) this.sheet._$_findCachedViewById(R.id.btn_kirim)).setStyle(5);
                ((ButtonLoading) this.sheet._$_findCachedViewById(R.id.btn_kirim)).setClickAble(false);
                this.sheet.starRating = starCount;
            }
        } else {
            ((AppCompatTextView) this.sheet._$_findCachedViewById(R.id.lbl_msg_invalid)).setVisibility(View.GONE);
            ((ButtonLoading) this.sheet._$_findCachedViewById(R.id.btn_kirim)).setStyle(6);
            ((ButtonLoading) this.sheet._$_findCachedViewById(R.id.btn_kirim)).setClickAble(true);
        }
        // Runs on every change whichever branch was taken, passing the raw rating as text; for
        // example, 3.5f becomes "3.5".
        RatingBottomSheet.RatingListener listener = this.sheet.listener;
        if (listener != null) {
            listener.onRatingFailed(String.valueOf(rating));
        }
    }
}
