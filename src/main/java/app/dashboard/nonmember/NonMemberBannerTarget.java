/*
 * Glide target that shows a loaded drawable as the background of the non-member banner card in the
 * given fragment, while clearing the load leaves the last background in place.
 */
package app.dashboard.nonmember;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;
import id.co.iconpln.icrm.customer.R;

public final class NonMemberBannerTarget extends CustomTarget<Drawable> {
    public final DashboardNonMemberFragment fragment;

    /**
     * Clearing the load leaves the current background unchanged.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    /**
     * The card is found through the fragment's cached view lookup, so the fragment's view must
     * still be present when the image arrives.
     */
    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        ((RelativeLayout) this.fragment._$_findCachedViewById(R.id.layout_banner_non_member_card)).setBackground(drawable);
    }

    public NonMemberBannerTarget(DashboardNonMemberFragment fragment) {
        this.fragment = fragment;
    }
}
