/*
 * Adapter callback on the non-member dashboard with two hooks: binding a package offer of the
 * upgrade-offers view type opens service detail, and clicking a tracking row hands the entry to
 * the fragment's presenter, triggers its display calls and opens tracking detail. Each step asks
 * the fragment for its presenter again.
 */
package app.dashboard.nonmember;

import android.content.Context;

import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;

import app.home.adapter.UpgradeOffersPagerAdapter;
import app.list.ItemBinder;
import app.list.OnItemClickListener;

public final class NonMemberTrackingCallback implements OnItemClickListener, ItemBinder {
    public final DashboardNonMemberFragment fragment;

    @Override // app.list.ItemBinder
    public void onBind(Object item, int viewType) {
        // A non-PaketOfferDto item throws ClassCastException here, before the view type is
        // checked; a null item passes the cast and reaches the intent.
        PaketOfferDto newsData = (PaketOfferDto) item;
        if (viewType == UpgradeOffersPagerAdapter.VIEW_TYPE) {
            this.fragment.startActivity(LayananDetailActivity.Companion.createIntent(this.fragment.getBaseActivity2(), newsData));
        }
    }

    @Override // app.list.OnItemClickListener
    public void onItemClick(int position, Object id, int viewType) {
        String service;
        TrackingDashbordDto status = (TrackingDashbordDto) id;
        // Only view type 1 acts; setTracking runs before the argument-less show calls, which is
        // the only way this method hands them the tapped entry.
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
            // Fragment.getContext returns null when the fragment is detached, and the value is
            // passed through unchanged.
            Context context = this.fragment.getContext();
            if (status == null) {
                service = null;
            } else {
                service = status.getIdJenisTracking();
            }
            String id2 = null;
            if (status != null) {
                id2 = status.getIdTiket();
            }
            // Example: a status with type id x and ticket y gives (x, "y"); a null status gives
            // (null, "null") because String.valueOf prints a null reference as that text.
            presenter5.openTrackingDetail(context, service, String.valueOf(id2));
        }
    }

    public NonMemberTrackingCallback(DashboardNonMemberFragment fragment) {
        this.fragment = fragment;
    }
}
