/*
 * Binds the user's report list, showing each non-null LaporanSayaDto in an inflated row as a title
 * and a description.
 */
package help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.LaporanSayaDto;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * No Context is stored here, because the rows only set text and load no images.
 */
public final class ReportAdapter extends LoadingListAdapter {
    static {
        new ConstructorMarker(null);
    }

    @Override
    public void bindItem(final BaseViewHolder holder, Object data) {
        // Items are cast to LaporanSayaDto; a null item, or a holder of another type, binds
        // nothing.
        LaporanSayaDto laporanSayaDto = (LaporanSayaDto) data;
        if (holder instanceof ReportViewHolder && laporanSayaDto != null) {
            ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
            reportViewHolder.setItem(laporanSayaDto);
        }
    }

    @Override
    public BaseViewHolder createItemViewHolder(final ViewGroup parent) {
        // The row takes the parent's layout params but is left unattached for the list to add.
        return new ReportViewHolder(
                getListener(),
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_laporan_saya, parent, false)
        );
    }

    @Override
    public void prepareLoadingView() {
    }

    /**
     * The Context is passed only to the base adapter.
     */
    public ReportAdapter(Context context) {
        super(context);
    }

    public final class ReportViewHolder extends BaseViewHolder<LaporanSayaDto> {

        public ReportViewHolder(OnItemClickListener<? super LaporanSayaDto> listener, View view) {
            super(listener, view);
        }

        /**
         * Only the two text fields are set; this holder registers no click handler.
         */
        public void setItem(final LaporanSayaDto laporanSaya) {

            View view = itemView;
            ((AppCompatTextView) view.findViewById(R.id.lbl_title)).setText(laporanSaya.getName());
            ((AppCompatTextView) view.findViewById(R.id.lbl_description)).setText(laporanSaya.getDesc());

        }
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
