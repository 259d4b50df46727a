/*
 * Binds complaint tickets into item_lacak_komplain rows on top of LoadingListAdapter and sends a
 * row tap back with its KomplainDto. Pages arrive through addAll, which hands them to addItems.
 */
package id.co.teldarel.myiconnet.ui.komplain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.KomplainDto;
import id.co.iconpln.icrm.customer.R;

import java.util.ArrayList;

import ui.export.ClickDispatcher;

/**
 * Lists the user's complaint tickets; a tap on a row opens its tracking.
 */
public final class LacakKomplainAdapter extends LoadingListAdapter<KomplainDto> {
    public final Context context;
    /**
     * Set while a page is being loaded, so the scroll listener asks for no second page meanwhile.
     */
    public boolean isLoading;

    public LacakKomplainAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Thin wrapper so callers can pass an ArrayList of tickets straight to addItems.
     */
    public final void addAll(ArrayList<KomplainDto> list) {
        addItems(list);
    }

    @Override
    public final void bindItem(BaseViewHolder<KomplainDto> holder, KomplainDto item) {
        // Only ticket rows that have an item are bound; any other holder, or a null item, leaves
        // the row as inflated.
        if (holder instanceof KomplainViewHolder && item != null) {
            View view = holder.itemView;
            ((AppCompatTextView) view.findViewById(R.id.lbl_nama_layanan)).setText(item.getNamaLayananProduk());
            ((AppCompatTextView) view.findViewById(R.id.lbl_jenis_tiket)).setText(item.getJenisGangguan());
            ((AppCompatTextView) view.findViewById(R.id.lbl_activation_tracking_id_permohonan)).setText(item.getIdTiket());
            ((AppCompatTextView) view.findViewById(R.id.lbl_nama_petugas)).setText(item.getNamaPetugas());
            // Set on every bind, so a recycled row reports the ticket it now shows.
            view.setOnClickListener(new ClickDispatcher(holder, item, 5));
        }
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // Rows take the adapter's listener from getListener; attachToRoot is false because the
        // RecyclerView adds the view itself.
        return new KomplainViewHolder(getListener(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lacak_komplain, parent, false));
    }

    @Override
    public final void prepareLoadingView() {
    }

    /**
     * Adds nothing to BaseViewHolder; bindItem checks for this type before it binds a row.
     */
    public final class KomplainViewHolder extends BaseViewHolder<KomplainDto> {
        public KomplainViewHolder(OnItemClickListener<? super KomplainDto> listener, View view) {
            super(listener, view);
        }
    }
}
