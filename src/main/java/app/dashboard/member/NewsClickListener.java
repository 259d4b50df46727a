/*
 * Click handler for a dashboard news item. It opens the detail screen for the captured NewsDto,
 * building the intent from the fragment's base activity and starting it from the fragment.
 */
package app.dashboard.member;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity;

public final class NewsClickListener implements View.OnClickListener {
    public final int action;
    public final DashboardMemberFragment fragment;
    public final NewsDto news;

    /**
     * The action code is fixed at construction, so one class can serve several click sites.
     */
    public NewsClickListener(DashboardMemberFragment dashboardMemberFragment, NewsDto newsDto, int action) {
        this.action = action;
        this.fragment = dashboardMemberFragment;
        this.news = newsDto;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NewsDto newsDto = this.news;
        DashboardMemberFragment dashboardMemberFragment = this.fragment;
        // Action 0 and every other value build the same intent, so the code does not change which
        // screen opens.
        switch (action) {
            case 0: {
                ViewPager viewPager = DashboardMemberFragment.pagerUpgradeOffers;
                dashboardMemberFragment.startActivity(NewsDetailActivity.companion.createIntent(dashboardMemberFragment.getBaseActivity(), newsDto));
                return;
            }
            default: {
                ViewPager viewPager = DashboardMemberFragment.pagerUpgradeOffers;
                dashboardMemberFragment.startActivity(NewsDetailActivity.companion.createIntent(dashboardMemberFragment.getBaseActivity(), newsDto));
                return;
            }
        }
    }
}
