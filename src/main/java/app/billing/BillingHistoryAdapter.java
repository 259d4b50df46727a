/*
 * Fills a billing-history list of RincianTagihanDto records on top of LoadingListAdapter.
 * createItemViewHolder inflates an item_billing_history row into a BillingViewHolder. bindItem
 * then copies the record's text into that row, picks a valid or invalid icon from the paid flag
 * using the kept Context, and sets a ClickDispatcher that carries the holder and the record.
 */
package app.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ui.export.ClickDispatcher;

import id.co.teldarel.myiconnet.data.model.local.RincianTagihanDto;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

public final class BillingHistoryAdapter extends LoadingListAdapter {
    public final Context context;

    static {
        // Creates one Companion when the class loads and keeps no reference to it.
        new Companion(null);
    }

    public BillingHistoryAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    /**
     * Empty, so this adapter adds no setup of its own to the loading view.
     */
    @Override
    public final void prepareLoadingView() {
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OnItemClickListener listener = getListener();
        // With attachToRoot false, the parent only supplies layout parameters and attaching the
        // row is left to the caller.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billing_history, parent, false);
        return new BillingViewHolder(listener, inflate);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        // The cast happens before any check, so a null item passes it and returns below, while an
        // item of another type throws ClassCastException.
        RincianTagihanDto rincianTagihanDto = (RincianTagihanDto) obj;
        if (baseViewHolder instanceof BillingViewHolder) {
            BillingViewHolder billingViewHolder = (BillingViewHolder) baseViewHolder;
            if (rincianTagihanDto == null) {
                return;
            }
            // The date label gets " :" appended, so a label "X" shows as "X :" and a null label
            // shows as "null :". Any paid flag other than exactly "1", null included, gets the
            // invalid icon.
            View view = billingViewHolder.itemView;
            ((AppCompatTextView) view.findViewById(R.id.label_periode_pembayaran)).setText(rincianTagihanDto.getPeriodePembayaran());
            ((AppCompatTextView) view.findViewById(R.id.lbl_nama_layanan)).setText(rincianTagihanDto.getNamaLayanan());
            ((AppCompatTextView) view.findViewById(R.id.lbl_tanggal_bayar)).setText(rincianTagihanDto.getTanggalBayar());
            ((AppCompatTextView) view.findViewById(R.id.lbl_jumlah_bayar)).setText(rincianTagihanDto.getRpTotalTagihan());
            ((AppCompatTextView) view.findViewById(R.id.label_tanggal_bayar)).setText(rincianTagihanDto.getLabelTanggalBayar() + " :");
            // "1" marks the bill as paid
            if (Intrinsics.areEqual(rincianTagihanDto.getFlagLunas(), "1")) {
                ((AppCompatImageView) view.findViewById(R.id.image_icon_before_text)).setImageDrawable(context.getResources().getDrawable(R.drawable.ic_valid));
            } else {
                ((AppCompatImageView) view.findViewById(R.id.image_icon_before_text)).setImageDrawable(context.getResources().getDrawable(R.drawable.ic_invalid));
            }
            ((AppCompatTextView) view.findViewById(R.id.label_status_pembayaran)).setText(rincianTagihanDto.getKeteranganLunas());
            // A new click listener is set on every bind, so a recycled row always dispatches the
            // record it currently shows.
            view.setOnClickListener(new ClickDispatcher(billingViewHolder, rincianTagihanDto, 10));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class BillingViewHolder extends BaseViewHolder<RincianTagihanDto> {
        public static final int ITEM_TYPE = 0;

        public BillingViewHolder(OnItemClickListener<? super RincianTagihanDto> listener, View view) {
            super(listener, view);
            Intrinsics.checkNotNullParameter(BillingHistoryAdapter.this, "this$0");
        }
    }
}
