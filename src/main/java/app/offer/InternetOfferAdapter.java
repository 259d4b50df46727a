/*
 * Lists internet PaketOfferDto offers in a loading-capable list, mirroring the add-on adapter but
 * with its own row layout and target type. Row creation inflates item_list_layanan_internet.
 * Binding fills the bandwidth, unit, price, period and description labels. It also asks Glide to
 * load the image URL into an InternetBackgroundTarget for the row background, and sets a
 * ClickDispatcher built from the holder, the item and 8.
 */
package app.offer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.iconpln.icrm.customer.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.export.ClickDispatcher;
import android.view.LayoutInflater;

public final class InternetOfferAdapter extends LoadingListAdapter {
    /**
     * Kept for Glide.with in bindItem; the constructor rejects a null context.
     */
    public final Context context;

    static {
        new ConstructorMarker(null);
    }

    /**
     * Inner class, so every holder holds its adapter; clicks reach the listener obtained from
     * getListener at creation time.
     */
    public final class InternetViewHolder extends BaseViewHolder<PaketOfferDto> {
        public static final int VIEW_TYPE = 0;

        public InternetViewHolder(OnItemClickListener<? super PaketOfferDto> onItemClickListener, View view) {
            super(onItemClickListener, view);
            Intrinsics.checkNotNullParameter(InternetOfferAdapter.this, "this$0");
        }
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Does nothing; this adapter adds no setup for the loading row.
     */
    @Override
    public void prepareLoadingView() {
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent's context and attachToRoot false, leaving attachment to the
        // list.
        return new InternetViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_layanan_internet, parent, false));
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data) {
        // The cast happens before the holder and null checks, so only null or PaketOfferDto items
        // get past it; rows with other holder types are skipped.
        PaketOfferDto element = (PaketOfferDto) data;
        if (holder instanceof InternetViewHolder) {
            InternetViewHolder internetViewHolder = (InternetViewHolder) holder;
            if (element != null) {
                View view = internetViewHolder.itemView;
                AppCompatTextView lblBandwidthList = (AppCompatTextView) view.findViewById(R.id.lbl_bandwidth_list);
                lblBandwidthList.setText(element.getBandwidth());
                AppCompatTextView lblBandwidthUnitList = (AppCompatTextView) view.findViewById(R.id.lbl_bandwidth_unit_list);
                lblBandwidthUnitList.setText(element.getSatuanBandwidth());
                AppCompatTextView lblHargaProduct = (AppCompatTextView) view.findViewById(R.id.lbl_harga_product);
                lblHargaProduct.setText(element.getHargaProduk());
                AppCompatTextView lblProductPeriode = (AppCompatTextView) view.findViewById(R.id.lbl_product_periode);
                lblProductPeriode.setText(element.getBulan());
                AppCompatTextView lblProductKeterangan = (AppCompatTextView) view.findViewById(R.id.lbl_product_keterangan);
                lblProductKeterangan.setText(element.getKeteranganProduk());
                // The Glide request is scoped to the adapter's context. The image URL is passed
                // through as is, and the background updates later, once loading completes.
                RequestManager requestManager = Glide.with(context);
                String imgUrl = element.getImgUrl();
                RequestBuilder<Drawable> requestBuilder = requestManager.load(imgUrl);
                InternetBackgroundTarget backgroundTarget = new InternetBackgroundTarget(view);
                requestBuilder.into(backgroundTarget);
                // A fresh listener on each bind keeps a reused row's clicks pointing at its
                // current item.
                view.setOnClickListener(new ClickDispatcher(internetViewHolder, element, 8));
            }
        }
    }

    public InternetOfferAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
