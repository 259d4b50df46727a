package app.offer;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.co.iconpln.icrm.customer.R;
import w3.c_2;
import x3.b_2;

/**
 * Puts a loaded Drawable behind the row's layout_root_layanan view instead of into an ImageView.
 */
public final class LayoutBackgroundTarget extends c_2 {
    public final View view;

    @Override
    public final void h(Drawable drawable) {
    }

    public LayoutBackgroundTarget(View view) {
        this.view = view;
    }

    /**
     * Throws ClassCastException unless resource is a Drawable and layout_root_layanan is a
     * ConstraintLayout.
     */
    @Override
    public final void e(Object resource, b_2 transition) {
        ((ConstraintLayout) this.view.findViewById(R.id.layout_root_layanan)).setBackground((Drawable) resource);
    }
}
