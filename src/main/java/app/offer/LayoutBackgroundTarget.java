/*
 * Glide target used by AddonOfferAdapter that applies a loaded drawable as the background of the
 * layout_root_layanan view found inside the given row.
 */
package app.offer;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.co.iconpln.icrm.customer.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LayoutBackgroundTarget extends CustomTarget<Drawable> {
    public final View view;

    /**
     * Empty, so a cleared request does not reset the row background.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * Keeps the row view; the root layout is looked up only when the drawable arrives.
     */
    public LayoutBackgroundTarget(View view) {
        this.view = view;
    }

    /**
     * Throws ClassCastException unless layout_root_layanan is a ConstraintLayout.
     */
    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ((ConstraintLayout) this.view.findViewById(R.id.layout_root_layanan)).setBackground((Drawable) resource);
    }
}
