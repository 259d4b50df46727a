/*
 * Shows customer records as list rows with id, name and linked date. The row whose customer id
 * equals that of selectedUser gets a check icon, and every other row gets an empty circle. A row
 * tap forwards its adapter position, the record and the kind 1 to the holder's item listener. The
 * mark only follows selectedUser when rows are bound again.
 */
package app.customer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import id.co.teldarel.myiconnet.data.model.local.PelangganDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.iconpln.icrm.customer.R;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class CustomerAdapter extends LoadingListAdapter
{
	/**
	 * Null means no user is selected; the comparison below then uses a null id.
	 */
	public UserDto selectedUser;

	static
	{
		new Companion(null);
	}

	public CustomerAdapter(Context context)
	{
		super(context);
	}

	@Override
	public final void prepareLoadingView()
	{
		
	}

	@Override
	public final BaseViewHolder createItemViewHolder(ViewGroup parent)
	{
		Intrinsics.checkNotNullParameter(parent, "parent");
		// The row view is not attached to parent here, since the RecyclerView does that.
		return new CustomerViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_id_pelanggan, parent, false));
	}

	@Override
	public final void bindItem(BaseViewHolder holder, Object dataObject)
	{
		// Any data that is not a customer record throws ClassCastException.
		final var model = (PelangganDto) dataObject;

		if(holder instanceof CustomerViewHolder){
			final var customerViewHolder = (CustomerViewHolder)holder;
			if(model != null){
				customerViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_id_pelanggan).setText(model.getIdPelanggan());
				customerViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_nama_pelanggan_layanan).setText(model.getNamaPelanggan());
				customerViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_tanggal).setText(model.getTanggalDihubungkan());

				// Replaced on each bind so the tap carries the record the recycled row now shows;
				// the position is read when the tap happens, not at bind time.
				customerViewHolder.itemView.setOnClickListener(v -> {
					customerViewHolder.getBindingAdapterPosition();
					if(customerViewHolder.listener != null){
						customerViewHolder.listener.onItemClick(customerViewHolder.getBindingAdapterPosition(), model,1);
					}
				});

				// areEqual counts two nulls as equal, so a record with a null id is marked when
				// selectedUser is null.
				if(Intrinsics.areEqual(selectedUser == null ? null : selectedUser.getIdPelanggan(), model.getIdPelanggan())){
					customerViewHolder.itemView.<ImageView>findViewById(R.id.img_selected).setImageResource(R.drawable.ic_verified);
				}else{
					customerViewHolder.itemView.<ImageView>findViewById(R.id.img_selected).setImageResource(R.drawable.ic_cricle_unchek);
				}
			}
		}
	}

	public final class CustomerViewHolder extends BaseViewHolder<PelangganDto>
	{
		public CustomerViewHolder(OnItemClickListener<? super PelangganDto> listener, View view){
			super(listener, view);
		}
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}
}
