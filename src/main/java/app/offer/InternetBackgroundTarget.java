/*
 * Glide target that sets a loaded drawable as the background of the layout_root_layanan view
 * inside the row it was built with; InternetOfferAdapter creates one per bind.
 */
package app.offer;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.co.iconpln.icrm.customer.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class InternetBackgroundTarget extends CustomTarget<Drawable> {
    public final View view;

    /**
     * No-op: clearing the load leaves whatever background was last set in place.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    public InternetBackgroundTarget(View view) {
        this.view = view;
    }

    /**
     * Throws ClassCastException if layout_root_layanan is not a ConstraintLayout.
     */
    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ((ConstraintLayout) this.view.findViewById(R.id.layout_root_layanan)).setBackground((Drawable) resource);
    }
}
