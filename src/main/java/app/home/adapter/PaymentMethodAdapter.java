/*
 * Shows payment methods in a LoadingListAdapter list. createItemViewHolder inflates a card holding
 * the adapter's click listener. bindItem fills the number from getNoVa and the logo, then attaches
 * two PaymentClickListeners, one for the copy button and one for the whole card.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;
import id.co.iconpln.icrm.customer.R;
import android.view.LayoutInflater;

public final class PaymentMethodAdapter extends LoadingListAdapter<MetodePembayaranDto> {
    public final Context context;
    public PaymentMethodAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void prepareLoadingView() {
    }


    @Override
    public void bindItem(BaseViewHolder holder, MetodePembayaranDto item) {
        // Only PaymentViewHolder rows are bound, and a null item leaves the row unchanged.
        if (holder instanceof PaymentViewHolder){
            PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
            if (item != null) {
                View v = viewHolder.itemView;
                ((AppCompatTextView) v.findViewById(R.id.lbl_no_va)).setText(item.getNoVa());
                // The logo loads through Glide with the adapter's context, and the placeholder
                // shows while it loads.
                Glide.with(context).load(item.getLogoUrl()).placeholder(R.drawable.bg_member_card).into(
                        ((AppCompatImageView) viewHolder.itemView.findViewById(R.id.img_logo)));
                ((AppCompatImageView) v.findViewById(R.id.btn_img_copy)).setOnClickListener(
                        new PaymentClickListener(viewHolder, item, 0));
                // Both listeners are rebuilt on each bind: the copy button's (action 0) reports
                // code 2 and the card's (action 1) reports code 1. The button's listener takes its
                // own clicks, so tapping the button does not also fire the card's listener.
                v.setOnClickListener(
                        new PaymentClickListener(viewHolder, item, 1));
            }
        }
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent) {
        return new PaymentViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_metode_bayar_card, parent, false));
    }


    public final class PaymentViewHolder extends BaseViewHolder<MetodePembayaranDto> {
        public PaymentViewHolder(OnItemClickListener<? super MetodePembayaranDto> listener,
                          View view) {
            super(listener, view);
        }
    }

    public static final class Companion {
        private Companion() {

        }
    }

}
