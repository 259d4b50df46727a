/*
 * Shows tracking-dashboard entries as rows in a LoadingListAdapter. createItemViewHolder inflates
 * item_layout_aktifitas into a TrackingViewHolder that carries the adapter's click listener.
 * bindItem then fills the row's title and four label/value pairs from a TrackingDashbordDto and
 * attaches a click handler for that item. prepareLoadingView adds nothing, so the base class's
 * loading handling is used as is.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ui.export.ClickDispatcher;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.iconpln.icrm.customer.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import android.view.LayoutInflater;

public final class TrackingDashboardAdapter extends LoadingListAdapter<TrackingDashbordDto> {

	public TrackingDashboardAdapter(Context context) {
		super(context);
	}

	@Override
	public void prepareLoadingView() {
	}

	@Override
	public BaseViewHolder<TrackingDashbordDto> createItemViewHolder(ViewGroup parent) {
		// attachToRoot is false because RecyclerView attaches the row itself; getListener() hands
		// each holder the adapter's current click listener.
		return new TrackingViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_aktifitas, parent, false));
	}

	public final class TrackingViewHolder extends BaseViewHolder<TrackingDashbordDto> {

		public static final int ZERO_VALUE = 0;

		public TrackingViewHolder(OnItemClickListener<? super TrackingDashbordDto> listener, View view) {
			super(listener, view);
		}
	}

	@Override
	public void bindItem(BaseViewHolder<TrackingDashbordDto> holder, TrackingDashbordDto items) {
		// Holders of any other type are left untouched, and a null item leaves a recycled row
		// showing the texts it was last bound with.
		if (holder instanceof TrackingViewHolder) {
			RecyclerView.ViewHolder trackingViewHolder = (TrackingViewHolder) holder;
			if (items != null) {
				// Every text is set on each bind because recycled rows keep earlier values; label1
				// and its value go to the lbl_2 pair, label2 to lbl_1, and pairs 3 and 4 map
				// straight across.
				View itemView = trackingViewHolder.itemView;
				((AppCompatTextView) itemView.findViewById(R.id.lbl_title)).setText(items.getNamaLayananProduk());
				((AppCompatTextView) itemView.findViewById(R.id.lbl_2)).setText(items.getLabel1());
				((AppCompatTextView) itemView.findViewById(R.id.lbl_value_2)).setText(items.getKeteranganLabel1());
				((AppCompatTextView) itemView.findViewById(R.id.lbl_1)).setText(items.getLabel2());
				((AppCompatTextView) itemView.findViewById(R.id.lbl_value_1)).setText(items.getKeteranganLabel2());
				((AppCompatTextView) itemView.findViewById(R.id.lbl_3)).setText(items.getLabel3());
				((AppCompatTextView) itemView.findViewById(R.id.lbl_value_3)).setText(items.getKeteranganLabel3());
				((AppCompatTextView) itemView.findViewById(R.id.lbl_4)).setText(items.getLabel4());
				((AppCompatTextView) itemView.findViewById(R.id.lbl_value_4)).setText(items.getKeteranganLabel4());
				// The listener is replaced on every bind so that a recycled row never reports the
				// item it showed before.
				trackingViewHolder.itemView.setOnClickListener(new ClickDispatcher(
						trackingViewHolder, items, 9));
			}
		}
	}

	public static final class DashboardConstructorTag {
		private DashboardConstructorTag() {
		}

		public DashboardConstructorTag(DefaultConstructorMarker marker) {
			this();
		}
	}

	static {
		new DashboardConstructorTag(null);
	}
}
