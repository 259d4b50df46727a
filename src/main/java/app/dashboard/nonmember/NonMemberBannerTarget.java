package app.dashboard.nonmember;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;
import id.co.iconpln.icrm.customer.R;

/**
 * Load target that paints the loaded drawable as the non-member banner card background.
 */
public final class NonMemberBannerTarget extends w3.c_2 {
    public final DashboardNonMemberFragment fragment;

    /**
     * A failed load leaves the current background unchanged.
     */
    @Override
    public final void h(Drawable errorDrawable) {
    }

    @Override
    public final void e(Object resource, x3.b_2 transition) {
        Drawable drawable = (Drawable) resource;
        ((RelativeLayout) this.fragment.findViewCached(R.id.layout_banner_non_member_card)).setBackground(drawable);
    }

    public NonMemberBannerTarget(DashboardNonMemberFragment fragment) {
        this.fragment = fragment;
    }
}
