/*
 * Shows a list of PhotoDto entries as cards, each with a photo and a remove button, on top of the
 * loading-row adapter. bindItem picks the image source in order: the local file when getUriImage
 * is set, else the URL, else an add-picture drawable. The remove button shows only for non-dummy
 * photos that have one of those sources. Card and remove clicks go through two PhotoClickListener
 * instances to the adapter listener, reported with viewId 1 and 2.
 */
package app.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

import com.bumptech.glide.Glide;

import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.iconpln.icrm.customer.R;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class PhotoListAdapter extends LoadingListAdapter {

    public PhotoListAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void prepareLoadingView() {

    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each item holder gets the adapter listener, so it must be assigned before the first item
        // row is created.
        return new PhotoViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        // Loading-row holders are not PhotoViewHolder, so they are left unbound; a null item from
        // a position past the end is also skipped.
        if(holder instanceof PhotoViewHolder){
            PhotoDto data = (PhotoDto) item;
            PhotoViewHolder holder1 = (PhotoViewHolder) holder;
            if(data != null) {

                // areEqual against FALSE treats a null isDummy like true, so the button is hidden;
                // the card click listener would fail on that null through checkNotNull.
                if (Intrinsics.areEqual(data.isDummy(), Boolean.FALSE)) {
                    if(data.getUriImage() != null || data.getUrl() != null) {
                        ((AppCompatImageView) holder1.itemView.findViewById(R.id.image_remove_photo)).setVisibility(View.VISIBLE);
                    }else{
                        ((AppCompatImageView) holder1.itemView.findViewById(R.id.image_remove_photo)).setVisibility(View.GONE);
                    }
                } else {
                    ((AppCompatImageView) holder1.itemView.findViewById(R.id.image_remove_photo)).setVisibility(View.GONE);
                }

                if(data.getUriImage() != null) {
                    // A non-null getUriImage selects this branch, but the file returned by getFile
                    // is what Glide loads.
                    Glide.with(holder1.itemView.getContext())
                            .load(data.getFile())
                            .into((AppCompatImageView) holder1.itemView.findViewById(R.id.img_photo));
                }else if(data.getUrl() != null){
                    Glide.with(holder1.itemView.getContext())
                            .load(data.getUrl())
                            .into((AppCompatImageView) holder1.itemView.findViewById(R.id.img_photo));
                }else{
                    // This is an empty photo slot: it shows the add-picture drawable, and the
                    // remove button was hidden above.
                    Glide.with(holder1.itemView.getContext())
                            .load(id.co.iconpln.icrm.customer.R.drawable.ic_add_picture)
                            .into((AppCompatImageView) holder1.itemView.findViewById(R.id.img_photo));
                }

                ((CardView) holder1.itemView.findViewById(R.id.layout_image)).setOnClickListener(new PhotoClickListener(data,holder1));
                ((AppCompatImageView) holder1.itemView.findViewById(R.id.image_remove_photo)).setOnClickListener(new PhotoClickListener((PhotoViewHolder) holder1,data));

                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public static final class PhotoAdapterConstants {
        private PhotoAdapterConstants() {
        }

        public PhotoAdapterConstants(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new PhotoAdapterConstants(null);
    }

    public final class PhotoViewHolder extends BaseViewHolder<PhotoDto> {

        public PhotoViewHolder(OnItemClickListener<? super PhotoDto> listener, View itemView) {
            super(listener, itemView);
        }
    }
}
