/*
 * News list item callback. It opens the detail screen for the clicked NewsDto when the action code
 * is 1 and ignores the position.
 */
package app.dashboard.member;

import androidx.viewpager.widget.ViewPager;

import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity;

import app.list.OnItemClickListener;

public final class NewsItemCallback implements OnItemClickListener<NewsDto> {
    public final DashboardMemberFragment fragment;

    public NewsItemCallback(DashboardMemberFragment dashboardMemberFragment) {
        this.fragment = dashboardMemberFragment;
    }

    @Override
    public final void onItemClick(int position, NewsDto newsDto, int action) {
        DashboardMemberFragment dashboardMemberFragment = this.fragment;
        // Any other action value does nothing, so the adapter must report 1 for a tap that should
        // navigate.
        if (action == 1) {
            ViewPager viewPager = DashboardMemberFragment.pagerUpgradeOffers;
            dashboardMemberFragment.startActivity(NewsDetailActivity.companion.createIntent(dashboardMemberFragment.getBaseActivity(), newsDto));
        }
    }
}
