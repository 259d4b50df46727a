/*
 * RecyclerView adapter that keeps its own list of notifications. It binds the title, description
 * and time into each row inflated from item_notifikasi. Each bind records the position and item on
 * the holder and sets a new ClickDispatcher of kind 21, built from that holder and item, as the
 * row's click listener.
 */
package notifikasiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseViewHolder;
import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.NotifikasiDto;
import id.co.iconpln.icrm.customer.R;

import java.util.ArrayList;

import ui.export.ClickDispatcher;

/**
 * Lists the user's notifications; setData replaces the whole list.
 */
public final class NotifikasiAdapter extends RecyclerView.Adapter<NotifikasiAdapter.NotifikasiViewHolder> {
    public final Context context;
    /**
     * Owned by the adapter, and setData copies entries into it, so later changes to the caller's
     * list do not appear here until the next setData.
     */
    public final ArrayList<NotifikasiDto> items = new ArrayList<>();
    /**
     * Should be set before rows are created, because each holder takes the value current at
     * onCreateViewHolder and a later assignment does not reach existing holders.
     */
    public OnItemClickListener<NotifikasiDto> itemClickListener;

    public NotifikasiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and then adds, so passing this adapter's own items list would leave it empty.
     */
    public final void setData(ArrayList<NotifikasiDto> list) {
        items.clear();
        items.addAll(list);
        // Triggers a full refresh that rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final NotifikasiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotifikasiViewHolder(itemClickListener,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notifikasi, parent, false));
    }

    @Override
    public final void onBindViewHolder(NotifikasiViewHolder holder, int position) {
        NotifikasiDto item = items.get(position);
        // Recycled holders are reused for other positions, so position and item are refreshed on
        // every bind.
        holder.position = position;
        holder.item = item;
        View view = holder.itemView;
        ((AppCompatTextView) view.findViewById(R.id.lbl_title_notifikasi)).setText(item.getTitle());
        ((AppCompatTextView) view.findViewById(R.id.lbl_deskripsi_notifikasi)).setText(item.getDeskripsi());
        ((AppCompatTextView) view.findViewById(R.id.lbl_datetime_notifikasi)).setText(item.getDateTime());
        // ClickDispatcher handles notification rows in its default branch, which kind 21 reaches.
        view.setOnClickListener(new ClickDispatcher(holder, item, 21));
    }

    /**
     * Holder that keeps the click listener; its inherited position and item fields are filled in
     * onBindViewHolder.
     */
    public static final class NotifikasiViewHolder extends BaseViewHolder<NotifikasiDto> {
        public NotifikasiViewHolder(OnItemClickListener<? super NotifikasiDto> listener, View view) {
            super(listener, view);
        }
    }
}
