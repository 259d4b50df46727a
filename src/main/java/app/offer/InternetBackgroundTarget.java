package app.offer;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.co.iconpln.icrm.customer.R;
import w3.c_2;
import x3.b_2;

/**
 * Behaves like LayoutBackgroundTarget but is used by InternetOfferAdapter. If the row layout
 * changes, keep both in step.
 */
public final class InternetBackgroundTarget extends c_2 {
    public final View view;

    @Override
    public void h(Drawable drawable) {
    }

    public InternetBackgroundTarget(View view) {
        this.view = view;
    }

    /**
     * Throws ClassCastException if resource is not a Drawable or layout_root_layanan is not a
     * ConstraintLayout.
     */
    @Override
    public void e(Object resource, b_2 transition) {
        ((ConstraintLayout) this.view.findViewById(R.id.layout_root_layanan)).setBackground((Drawable) resource);
    }
}
