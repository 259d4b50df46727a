/*
 * Lists add-on PaketOfferDto offers in a loading-capable list. createItemViewHolder inflates the
 * item_list_layanan_addon row. bindItem copies five text fields of the item into that row, starts
 * a Glide load whose LayoutBackgroundTarget sets the image as the row background, and installs a
 * ClickDispatcher carrying the holder and the item. The Context given at construction is kept for
 * those image loads.
 */
package app.offer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import com.bumptech.glide.Glide;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.iconpln.icrm.customer.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.export.ClickDispatcher;
import android.view.LayoutInflater;

public final class AddonOfferAdapter extends LoadingListAdapter {
    /**
     * Passed to Glide.with for every bound row, so image requests follow this context's lifecycle.
     */
    public final Context context;

    static {
        new ConstructorMarker(null);
    }

    /**
     * Empty: the loading row gets no extra setup from this adapter.
     */
    @Override
    public final void prepareLoadingView() {
    }

    /**
     * Inner rather than static, so each holder keeps a reference to the enclosing adapter; the
     * listener goes to BaseViewHolder unchanged.
     */
    public final class AddonViewHolder extends BaseViewHolder<PaketOfferDto> {
        public AddonViewHolder(
                OnItemClickListener<? super PaketOfferDto> onItemClickListener,
                View view
        ) {
            super(onItemClickListener, view);
            Intrinsics.checkNotNullParameter(
                    AddonOfferAdapter.this,
                    "this$0"
            );
        }

        public static final int VIEW_TYPE = 0;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup) {
        // Inflating with attachToRoot false lets the list attach the row itself while still
        // applying the parent's layout params.
        Intrinsics.checkNotNullParameter(
                viewGroup,
                "parent"
        );
        return new AddonViewHolder(
                getListener(),
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_layanan_addon, viewGroup, false)
        );
    }

    @Override
    public final void bindItem(
            BaseViewHolder baseViewHolder,
            Object obj
    ) {
        // The cast runs before any check, so an item that is not a PaketOfferDto throws
        // ClassCastException. A null item or another holder type leaves the row untouched.
        PaketOfferDto paketOfferDto = (PaketOfferDto) obj;
        if (baseViewHolder instanceof AddonViewHolder) {
            AddonViewHolder addonViewHolder = (AddonViewHolder) baseViewHolder;
            if (paketOfferDto != null) {
                View view = addonViewHolder.itemView;
                // Each bind looks the five labels up again with findViewById, because the holder
                // caches none of them.
                AppCompatTextView lblBandwidthList = (AppCompatTextView) view.findViewById(R.id.lbl_bandwidth_list);
                lblBandwidthList.setText(paketOfferDto.getBandwidth());
                AppCompatTextView lblBandwidthUnitList = (AppCompatTextView) view.findViewById(R.id.lbl_bandwidth_unit_list);
                lblBandwidthUnitList.setText(paketOfferDto.getSatuanBandwidth());
                AppCompatTextView lblHargaProduct = (AppCompatTextView) view.findViewById(R.id.lbl_harga_product);
                lblHargaProduct.setText(paketOfferDto.getHargaProduk());
                AppCompatTextView lblProductPeriode = (AppCompatTextView) view.findViewById(R.id.lbl_product_periode);
                lblProductPeriode.setText(paketOfferDto.getBulan());
                AppCompatTextView lblProductKeterangan = (AppCompatTextView) view.findViewById(R.id.lbl_product_keterangan);
                lblProductKeterangan.setText(paketOfferDto.getKeteranganProduk());
                // The load is asynchronous: the text updates at once, but the background changes
                // only when Glide delivers the drawable to the target.
                Glide.with(
                        context
                ).load(
                        paketOfferDto.getImgUrl()
                ).into(
                        new LayoutBackgroundTarget(view)
                );
                // The listener is replaced on every bind, so a recycled row dispatches clicks for
                // the item it now shows.
                view.setOnClickListener(
                        new ClickDispatcher(
                                addonViewHolder,
                                paketOfferDto,
                                7
                        )
                );
            }
        }
    }

    public AddonOfferAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(
                context,
                "context"
        );
        this.context = context;
    }
}
