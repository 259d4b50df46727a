/*
 * Click listener for a news item on the non-member dashboard: a tap builds a news detail intent
 * from the fragment's base activity and the stored NewsDto, and the fragment starts it. The
 * variant picks a switch branch, but both branches build the same intent, so every variant opens
 * the same screen.
 */
package app.dashboard.nonmember;

import android.view.View;

import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;

public final class NonMemberNewsClickListener implements View.OnClickListener {
    public final int variant;
    public final DashboardNonMemberFragment fragment;
    public final NewsDto news;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.startActivity(NewsDetailActivity.Companion.createIntent(this.fragment.getBaseActivity2(), this.news));
                return;
            default:
                this.fragment.startActivity(NewsDetailActivity.Companion.createIntent(this.fragment.getBaseActivity2(), this.news));
                return;
        }
    }

    /**
     * Arguments come as fragment, news, variant, unlike the field order.
     */
    public NonMemberNewsClickListener(DashboardNonMemberFragment dashboardNonMemberFragment, NewsDto newsDto, int i) {
        this.variant = i;
        this.fragment = dashboardNonMemberFragment;
        this.news = newsDto;
    }
}
