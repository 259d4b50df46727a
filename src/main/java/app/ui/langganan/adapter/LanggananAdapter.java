/*
 * Binds subscription rows on top of LoadingListAdapter, which holds the click listener and the
 * loading flag used here. Each row shows the service name, the activation date and the service id,
 * and each of these has a label text that also comes from the item itself.
 */
package app.ui.langganan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.LanggananDto;
import id.co.iconpln.icrm.customer.R;

/**
 * Lists the customer's subscriptions; a tap on a row goes to the adapter's listener.
 */
public final class LanggananAdapter extends LoadingListAdapter<LanggananDto> {
	public final Context context;

	public LanggananAdapter(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Read-only view of the inherited loadingVisible flag.
	 */
	public final boolean isLoadingVisible() {
		return loadingVisible;
	}

	@Override
	public final void bindItem(BaseViewHolder<LanggananDto> holder, LanggananDto dataObject) {
		LanggananDto item = (LanggananDto) dataObject;
		// Any other holder type, and any null item, is left as inflated.
		if (holder instanceof LanggananViewHolder && item != null) {
			View view = holder.itemView;
			((AppCompatTextView) view.findViewById(R.id.lbl_nama_layanan)).setText(item.getNamaLayananProduk());
			((AppCompatTextView) view.findViewById(R.id.lbl_label_tanggal_aktivasi)).setText(item.getLabelTanggalAktivasi());
			((AppCompatTextView) view.findViewById(R.id.lbl_tanggal_aktivasi)).setText(item.getTanggalAktivasi());
			((AppCompatTextView) view.findViewById(R.id.lbl_label_service_id)).setText(item.getLabelServiceId());
			((AppCompatTextView) view.findViewById(R.id.lbl_service_id)).setText(item.getServiceId());
		}
	}

	@Override
	public final BaseViewHolder createItemViewHolder(ViewGroup parent) {
		// getListener() is read when the holder is created, so the holder keeps whatever listener
		// was current at that moment.
		return new LanggananViewHolder(getListener(),
				LayoutInflater.from(parent.getContext()).inflate(R.layout.item_langganan, parent, false));
	}

	/**
	 * Empty, so nothing is adjusted on the loading row here.
	 */
	@Override
	public final void prepareLoadingView() {
	}

	public final class LanggananViewHolder extends BaseViewHolder<LanggananDto> {
		public LanggananViewHolder(OnItemClickListener<? super LanggananDto> listener, View view) {
			super(listener, view);
		}
	}
}
