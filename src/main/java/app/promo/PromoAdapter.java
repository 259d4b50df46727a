/*
 * Shows promotions in a list adapter that supports a loading row, reusing the news item layout.
 * Each bound PromoDto loads its banner through Glide into the image view and fills the headline
 * and promo period texts. Row clicks go through ClickDispatcher with the holder and the promo.
 * prepareLoadingView adds nothing to the base loading view.
 */
package app.promo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ui.export.ClickDispatcher;
import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

import com.bumptech.glide.Glide;

import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class PromoAdapter extends LoadingListAdapter {
    public final Context context;
    
    /**
     * Borrows the news row layout, so the views are found by the news ids img_news, lbl_headline
     * and lbl_lokast_tanggal.
     */
    private static final int LAYOUT = R.layout.item_layout_news;
    
    public PromoAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        
        this.context = context;
    }
    
    @Override
    public final void prepareLoadingView() {
    
    }
    
    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        
        // attachToRoot is false, so the parent's layout params apply but attaching the row is left
        // to the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(LAYOUT, parent, false);
        // The base adapter's listener is handed to each holder at creation.
        return new PromoAdapter.PromoViewHolder(getListener(), view);
    }
    
    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        PromoDto promo = (PromoDto)item;
        // Holders of other types, such as loading rows, and null items are skipped and left
        // unchanged.
        if (holder instanceof PromoAdapter.PromoViewHolder) {
            PromoAdapter.PromoViewHolder promoViewHolder = (PromoAdapter.PromoViewHolder)holder;
            if (promo != null) {
                PromoAdapter adapter = this;
                View view = promoViewHolder.itemView;
                Glide.with(adapter.context).load(promo.getBanner()).into((AppCompatImageView)view.findViewById(R.id.img_news));
                ((AppCompatTextView)view.findViewById(R.id.lbl_headline)).setText(promo.getHeadline());
                ((AppCompatTextView)view.findViewById(R.id.lbl_lokast_tanggal)).setText(promo.getPeriodePromo());
                // The listener is replaced on every bind, so a recycled row dispatches the promo
                // it currently shows. The value 18 is passed to ClickDispatcher as is.
                view.setOnClickListener(new ClickDispatcher(promoViewHolder, promo, 18));
            }
        }
    }
    
    public final class PromoViewHolder extends BaseViewHolder<PromoDto> {
        public PromoViewHolder(OnItemClickListener<? super PromoDto> onItemClickListener, View view) {
            super(onItemClickListener, view);
            // Checks that the enclosing adapter is non-null.
            Intrinsics.checkNotNullParameter(PromoAdapter.this, "this$0");
        }
        
        public static final int TYPE = 0;
    }
    
    public static final class PromoAdapterMarker {
        private PromoAdapterMarker() {
        }
        
        public PromoAdapterMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
    
    static {
        // Runs once when PromoAdapter is initialised and keeps no reference to the marker.
        new PromoAdapter.PromoAdapterMarker(null);
    }
}
