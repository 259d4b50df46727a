/*
 * Adapter callback on the non-member dashboard that opens promo detail from its bind hook and,
 * from its click hook, pushes a tapped tracking entry into the fragment's presenter and opens its
 * tracking detail. The presenter is fetched from the fragment again for each call rather than
 * kept.
 */
package app.dashboard.nonmember;

import android.content.Context;

import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoActivity;

import app.home.adapter.HomePagerAdapter;
import app.list.ItemBinder;
import app.list.OnItemClickListener;

public final class NonMemberPromoCallback implements OnItemClickListener, ItemBinder {
    public final DashboardNonMemberFragment fragment;

    @Override // app.list.ItemBinder
    public void onBind(Object item, int viewType) {
        PromoDto data = (PromoDto) item;
        // The null check keeps a missing promo from reaching the intent, and only the
        // HomePagerAdapter default position acts.
        if (viewType == HomePagerAdapter.DEFAULT_POSITION && data != null) {
            this.fragment.startActivity(DetailPromoActivity.companion.createIntent(this.fragment.getBaseActivity2(), data));
        }
    }

    @Override // app.list.OnItemClickListener
    public void onItemClick(int position, Object id, int viewType) {
        String service;
        TrackingDashbordDto status = (TrackingDashbordDto) id;
        // View type 1 is a tracking row; setTracking goes first, and the show calls after it take
        // no arguments, so the tapped item reaches the presenter only through setTracking and
        // openTrackingDetail.
        if (viewType == 1) {
            NonMemberView presenter = this.fragment.getPresenter();
            presenter.setTracking(status);
            NonMemberView presenter2 = this.fragment.getPresenter();
            if (status == null) {
                service = null;
            } else {
                service = status.getKeteranganJenis();
            }
            presenter2.showTypeDescription();
            NonMemberView presenter3 = this.fragment.getPresenter();
            if (status == null) {
                service = null;
            } else {
                service = status.getNamaLayananProduk();
            }
            presenter3.showServiceName();
            NonMemberView presenter4 = this.fragment.getPresenter();
            if (status == null) {
                service = null;
            } else {
                service = status.getIdTiket();
            }
            presenter4.showTicketId();
            NonMemberView presenter5 = this.fragment.getPresenter();
            Context context = this.fragment.getContext();
            // The value assigned here is the one passed on as the tracking type.
            if (status == null) {
                service = null;
            } else {
                service = status.getIdJenisTracking();
            }
            String id2 = null;
            if (status != null) {
                id2 = status.getIdTiket();
            }
            // String.valueOf turns a missing ticket id into the text "null": a null status gives a
            // null type and the ticket "null".
            presenter5.openTrackingDetail(context, service, String.valueOf(id2));
        }
    }

    public NonMemberPromoCallback(DashboardNonMemberFragment fragment) {
        this.fragment = fragment;
    }
}
