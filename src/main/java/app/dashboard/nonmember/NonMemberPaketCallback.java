/*
 * Adapter callback that turns item events into navigation from the non-member dashboard fragment:
 * its bind hook opens service detail for a package offer, and its click hook opens news detail for
 * a news item, each for one view type only.
 */
package app.dashboard.nonmember;

import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;

import app.home.adapter.UpgradeOffersPagerAdapter;
import app.list.ItemBinder;
import app.list.OnItemClickListener;

public final class NonMemberPaketCallback implements OnItemClickListener, ItemBinder {
    public final DashboardNonMemberFragment fragment;

    @Override // app.list.ItemBinder
    public void onBind(Object item, int viewType) {
        // The item must be a PaketOfferDto or null; any other type throws ClassCastException
        // before the view type is checked.
        PaketOfferDto news = (PaketOfferDto) item;
        if (viewType == UpgradeOffersPagerAdapter.VIEW_TYPE) {
            this.fragment.startActivity(LayananDetailActivity.Companion.createIntent(this.fragment.getBaseActivity2(), news));
        }
    }

    @Override // app.list.OnItemClickListener
    public void onItemClick(int position, Object id, int viewType) {
        // The cast runs for every view type, but only view type 1 is treated as a news item; other
        // view types do nothing.
        NewsDto data = (NewsDto) id;
        if (viewType == 1) {
            this.fragment.startActivity(NewsDetailActivity.Companion.createIntent(this.fragment.getBaseActivity2(), data));
        }
    }

    public NonMemberPaketCallback(DashboardNonMemberFragment fragment) {
        this.fragment = fragment;
    }
}
