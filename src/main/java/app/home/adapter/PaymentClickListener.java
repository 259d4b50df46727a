/*
 * Forwards a payment-method row click to the holder's item listener, with an event code chosen by
 * the action.
 */
package app.home.adapter;

import android.view.View;

import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;

public final class PaymentClickListener implements View.OnClickListener{
    public final PaymentMethodAdapter.PaymentViewHolder holder;
    public final MetodePembayaranDto item;
    public final int action;
    public PaymentClickListener(PaymentMethodAdapter.PaymentViewHolder holder, MetodePembayaranDto item, int id) {
        this.action = id;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Action 0 reports code 2, and 1 or any other value reports code 1. The position is read
        // at click time, so it follows a moved row.
        switch (action) {
            case 0:
                holder.listener.onItemClick(holder.getBindingAdapterPosition(), item, 2); //on copy clicked
                break;
            case 1:
            default:
                holder.listener.onItemClick(holder.getBindingAdapterPosition(), item, 1); //on holder clicked
                break;
        }
    }
}
