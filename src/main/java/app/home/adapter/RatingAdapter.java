/*
 * Shows rating entries in a LoadingListAdapter list. createItemViewHolder inflates the rating
 * notice layout with the adapter's click listener. bindItem fills the photo and text labels from a
 * RatingPetugasDto and sets a click listener carrying the item.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto;
import id.co.teldarel.myiconnet.util.widget.CircleImageView;
import id.co.iconpln.icrm.customer.R;
import ui.export.ClickDispatcher;
import android.view.LayoutInflater;

public final class RatingAdapter extends LoadingListAdapter<RatingPetugasDto> {
    public RatingAdapter(Context context) {
        super(context);
    }

    @Override
    public void prepareLoadingView() {
    }

    @Override
    public void bindItem(BaseViewHolder holder, RatingPetugasDto item) {
        if (holder instanceof RatingAdapter.RatingViewHolder){
            RatingAdapter.RatingViewHolder viewHolder = (RatingAdapter.RatingViewHolder) holder;
            // Rows of another holder type, or a null item, are left as they are.
            if (item != null) {
                View v = viewHolder.itemView;
                // The photo loads with the row view's own context, since this adapter keeps none;
                // a default profile drawable shows while it loads.
                Glide.with(v.getContext()).load(item.getFotoPetugas())
                        .placeholder(R.drawable.ic_empty_user_profile).into(
                        (CircleImageView) v.findViewById(R.id.image_iconnet_petugas_tracking));
                ((AppCompatTextView) v.findViewById(R.id.lbl_title)).setText(item.getNamaPetugas());
                ((AppCompatTextView) v.findViewById(R.id.lbl_sub_title)).setText(item.getNilaiRating());
                ((AppCompatTextView) v.findViewById(R.id.lbl_tiket)).setText(item.getLabel());
                ((AppCompatTextView) v.findViewById(R.id.lbl_no_tiket)).setText(item.getNoTiket());
                ((AppCompatTextView) v.findViewById(R.id.lbl_waktu_selesai)).setText(item.getLabeltanggal());
                ((AppCompatTextView) v.findViewById(R.id.lbl_activation_tracking_id_permohonan)).setText(item.getTanggalSelesai());
                ((AppCompatTextView) v.findViewById(R.id.lbl_top_title)).setText(item.getRatingJenis());
                // The labels above take their text straight from the item, and a null value shows
                // as empty text. The listener is replaced on each bind, so a click carries the
                // item now shown.
                v.setOnClickListener(new ClickDispatcher(viewHolder, item, 14));
            }
        }
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // The row is inflated with the parent's layout params but left unattached for the list to
        // add.
        return new RatingAdapter.RatingViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.view_title_notice_rating, parent, false));
    }

    public final class RatingViewHolder extends BaseViewHolder<RatingPetugasDto> {
        public static final int viewType = 0;
        public RatingViewHolder(OnItemClickListener<? super RatingPetugasDto> listener,
                                View view) {
            super(listener, view);
        }
    }

    public static final class Companion {
        private Companion() {

        }
    }
}
