/*
 * Shows tracking entries in a LoadingListAdapter list. createItemViewHolder inflates a tracking
 * row with the adapter's click listener. bindItem fills three text labels, shows or hides the
 * tracking date label, and sets a click listener carrying the item.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.iconpln.icrm.customer.R;
import ui.export.ClickDispatcher;
import android.view.LayoutInflater;

public final class TrackingDashboardAdapter extends LoadingListAdapter<TrackingDashbordDto> {
    public TrackingDashboardAdapter(Context context) {
        super(context);
    }

    @Override
    public void prepareLoadingView() {
    }

    @Override
    public void bindItem(BaseViewHolder holder, TrackingDashbordDto item) {
        // Other holder types, and null items, are not bound.
        if (holder instanceof TrackingViewHolder){
            TrackingViewHolder viewHolder = (TrackingViewHolder) holder;
            if (item != null) {
                View v = viewHolder.itemView;
                ((AppCompatTextView) v.findViewById(R.id.lbl_title)).setText(item.getNamaLayananProduk());
                ((AppCompatTextView) v.findViewById(R.id.lbl_top_title)).setText(item.getKeteranganJenis());
                ((AppCompatTextView) v.findViewById(R.id.lbl_sub_title)).setText(item.getIdTiket());
                String tanggalTracking = item.getTanggalTracking();
                // A null or empty date hides the label with GONE, so it takes no space in the row.
                // For example, an item with "" hides it; the next item bound to the same recycled
                // row with a date makes it visible again in the else branch.
                if (tanggalTracking == null || tanggalTracking.length() == 0) {
                    AppCompatTextView tracking = (AppCompatTextView)v.findViewById(R.id.lbl_tanggal_tracking);
                    tracking.setVisibility(View.GONE);
                } else {
                    ((AppCompatTextView)v.findViewById(R.id.lbl_tanggal_tracking)).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) v.findViewById(R.id.lbl_tanggal_tracking)).setText(item.getTanggalTracking());
                }

                // The listener is replaced on each bind, so a click carries the item now shown.
                v.setOnClickListener(new ClickDispatcher(viewHolder, item,16));
            }
        }
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // The row is inflated with the parent's layout params but not attached; the list adds the
        // row itself.
        return new TrackingViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tracking_dashboard, parent, false));
    }

    public final class TrackingViewHolder extends BaseViewHolder<TrackingDashbordDto> {
        public static final int viewType = 0;
        public TrackingViewHolder(OnItemClickListener<? super TrackingDashbordDto> listener,
                                  View view) {
            super(listener, view);
        }
    }

    public static final class Companion {
        private Companion() {

        }
    }
}
