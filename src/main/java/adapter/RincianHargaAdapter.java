package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import id.co.teldarel.myiconnet.data.model.local.RincianHargaDto;
import id.co.iconpln.icrm.customer.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.list.BaseListAdapter;
import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import android.view.LayoutInflater;

/**
 * Price breakdown list in item_rincian, where the final item is drawn as the total.
 */
public final class RincianHargaAdapter extends LoadingListAdapter<RincianHargaDto> {

	public RincianHargaAdapter(Context context) {
		super(context);
	}

	@Override
	public void prepareLoadingView() {

	}

	@Override
	public BaseViewHolder<RincianHargaDto> createItemViewHolder(ViewGroup parent) {
		// Each holder takes the listener current at creation time.
		return new RincianViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rincian, parent, false));
	}

	public final class RincianViewHolder extends BaseViewHolder<RincianHargaDto> {

		public RincianViewHolder(OnItemClickListener<? super RincianHargaDto> listener, View view) {
			super(listener, view);
		}
	}

	@Override
	public void bindItem(BaseViewHolder<RincianHargaDto> holder, RincianHargaDto items) {
		// Only rincian holders are bound, and a null item leaves the row unchanged.
		if (holder instanceof RincianViewHolder) {
			RincianViewHolder rincianViewHolder = (RincianViewHolder) holder;
			if (items != null) {
				// The last position is taken from the outer adapter's items.
				BaseListAdapter listAdapter = RincianHargaAdapter.this;
				// Both branches set both layouts, because a recycled row may have been shown as
				// the other kind last time. With three
				// items, positions 0 and 1 are price lines and 2 is the total. A single item shows
				// only as the total.
				View itemView = rincianViewHolder.itemView;
				// Every row but the last is a price line; the last row holds the total
				if (rincianViewHolder.position != listAdapter.items.size() - 1) {
					((LinearLayoutCompat) itemView.findViewById(R.id.layout_total_rincian)).setVisibility(View.GONE);
					((RelativeLayout) itemView.findViewById(R.id.layout_sub_item_rincian)).setVisibility(View.VISIBLE);
					((AppCompatTextView) itemView.findViewById(R.id.lbl_title_rincian)).setText(items.getLabel());
					((AppCompatTextView) itemView.findViewById(R.id.lbl_title_harga)).setText(items.getHarga());
				} else {
					((RelativeLayout) itemView.findViewById(R.id.layout_sub_item_rincian)).setVisibility(View.GONE);
					((LinearLayoutCompat) itemView.findViewById(R.id.layout_total_rincian)).setVisibility(View.VISIBLE);
					((AppCompatTextView) itemView.findViewById(R.id.lbl_title_total)).setText(items.getLabel());
					((AppCompatTextView) itemView.findViewById(R.id.lbl_title_total_harga)).setText(items.getHarga());
				}
			}
		}
	}

	/**
	 * Has no state. One instance is built when the adapter class loads.
	 */
	public static final class RincianConstructorTag {
		private RincianConstructorTag() {
		}

		public RincianConstructorTag(DefaultConstructorMarker marker) {
			this();
		}
	}

	static {
		new RincianConstructorTag(null);
	}
}
