/*
 * Shows a vertical list of payment method groups, each row holding its own nested list of method
 * cards. Callers fill items through clear and addAll, and each call redraws the whole list.
 * onBindViewHolder writes the group name, routes the row tap through ClickDispatcher, and builds a
 * fresh card adapter whose clicks become copy or detail calls on listener. The two listeners are
 * kept apart: clickListener handles taps on a group row, and listener handles actions on a card.
 */
package app.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseViewHolder;
import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.MetodeBayar;
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;
import id.co.iconpln.icrm.customer.R;

import java.util.ArrayList;

import ui.export.ClickDispatcher;

/**
 * Lists payment method groups. Each row shows the group's name and its methods as cards, whose
 * copy button and tap go to listener.
 */
public final class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.MetodeBayarViewHolder> {
    public final Context context;
    public final ArrayList<MetodeBayar> items = new ArrayList<>();
    /**
     * Handed to each holder when it is created, so assigning it after rows exist only reaches
     * holders made afterwards.
     */
    public OnItemClickListener<MetodeBayar> clickListener;
    /**
     * Read at click time inside the card callback, so it may be set or replaced at any point;
     * while it is null, card actions are dropped.
     */
    public PaymentMethodListener listener;

    public PaymentMethodAdapter(Context context) {
        this.context = context;
    }

    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends without removing old groups, so call clear first to replace the list; a null list
     * throws NullPointerException.
     */
    public final void addAll(ArrayList<MetodeBayar> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final MetodeBayarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MetodeBayarViewHolder(clickListener,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_metode_bayar, parent, false));
    }

    @Override
    public final void onBindViewHolder(MetodeBayarViewHolder holder, int position) {
        MetodeBayar item = items.get(position);
        holder.position = position;
        holder.item = item;
        View view = holder.itemView;
        ((AppCompatTextView) view.findViewById(R.id.lbl_nama_metode_bayar)).setText(item.getNama());
        view.setOnClickListener(new ClickDispatcher(holder, item, 19));

        // The group's methods are cards of the channel adapter; action 2 is its copy button and 1
        // a tap on the card.
        app.home.adapter.PaymentMethodAdapter channelAdapter = new app.home.adapter.PaymentMethodAdapter(context);
        channelAdapter.listener = new OnItemClickListener<MetodePembayaranDto>() {
            @Override
            public void onItemClick(int itemPosition, MetodePembayaranDto data, int action) {
                MetodePembayaranDto dto = (MetodePembayaranDto) data;
                if (listener == null || dto == null) {
                    return;
                }
                // Any action other than 2 opens the detail, not only action 1.
                if (action == 2) {
                    listener.copyToClipboard(dto.getNoVa());
                } else {
                    listener.openDetail(dto);
                }
            }
        };
        // The layout manager and card adapter are replaced on every bind, so a recycled row never
        // keeps the cards of the group it showed before.
        RecyclerView recyclerView = view.findViewById(R.id.rv_metode_bayar);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(channelAdapter);
        // A group with a null method list shows an empty card list.
        if (item.getItem() != null) {
            channelAdapter.addItems(item.getItem());
        }
    }

    public static final class MetodeBayarViewHolder extends BaseViewHolder<MetodeBayar> {
        public MetodeBayarViewHolder(OnItemClickListener<? super MetodeBayar> listener, View view) {
            super(listener, view);
        }
    }

    public interface PaymentMethodListener {
        void copyToClipboard(String text);

        void openDetail(MetodePembayaranDto dto);
    }
}
