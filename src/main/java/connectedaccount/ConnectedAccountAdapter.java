/*
 * Binds connected-account rows in a LoadingListAdapter list. The adapter inflates one row layout
 * per item and passes each non-null AkunTerhubungDto to its view holder. The holder fills in the
 * name, the link channel, the time and the contact value, and loads the avatar with Glide. It
 * shows a disconnect icon only for deletable links. Taps on that icon go through ClickDispatcher
 * to the adapter's listener.
 */
package connectedaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.AkunTerhubungDto;
import id.co.teldarel.myiconnet.util.widget.CircleImageView;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.export.ClickDispatcher;

public final class ConnectedAccountAdapter extends LoadingListAdapter {

    /**
     * Kept for the Glide requests made from the view holders.
     */
    public final Context context;

    static {
        new ConstructorMarker(null);
    }

    public ConnectedAccountAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Items are cast to AkunTerhubungDto; a null item, or a holder of another type, is skipped and
     * the row stays unbound.
     */
    @Override
    public void bindItem(final BaseViewHolder holder, Object data) {
        AkunTerhubungDto akunTerhubungDto = (AkunTerhubungDto) data;
        if (holder instanceof ConnectedAccountViewHolder && akunTerhubungDto != null) {
            ConnectedAccountViewHolder accountViewHolder = (ConnectedAccountViewHolder) holder;
            accountViewHolder.setItem(akunTerhubungDto);
        }
    }

    @Override
    public void prepareLoadingView() {
    }

    @Override
    public BaseViewHolder createItemViewHolder(final ViewGroup parent) {
        // The parent is passed so its layout params apply, with attachToRoot false because the
        // list attaches the row itself.
        return new ConnectedAccountViewHolder(
                getListener(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_akun_terhubung, parent, false)
        );
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final class ConnectedAccountViewHolder extends BaseViewHolder<AkunTerhubungDto> {

        public static final int DEFAULT_TYPE = 0;

        public ConnectedAccountViewHolder(OnItemClickListener<? super AkunTerhubungDto> listener, View view) {
            super(listener, view);
        }

        public void setItem(final AkunTerhubungDto akunTerhubungDto) {

            View view = itemView;
            ((AppCompatTextView) view.findViewById(R.id.lbl_nama_terhubung)).setText(akunTerhubungDto.getNamaTerhubung());
            ((AppCompatTextView) view.findViewById(R.id.lbl_terhubung_via)).setText(akunTerhubungDto.getDihubungkanVia());
            ((AppCompatTextView) view.findViewById(R.id.lbl_waktu_terhubung)).setText(akunTerhubungDto.getTanggalTerhubung());

            // areEqual accepts a null flag, which counts as not deletable and hides the icon.
            if (Intrinsics.areEqual(akunTerhubungDto.getFlagDelete(), "1")) {
                view.findViewById(R.id.image_disconnect_account).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.image_disconnect_account).setVisibility(View.GONE);
            }

            String teleponTerhubung = akunTerhubungDto.getTeleponTerhubung();
            // The phone number is used when present; a null or empty phone falls back to the
            // email, which may itself be null.
            if (!(teleponTerhubung == null || teleponTerhubung.length() == 0)) {
                ((AppCompatTextView) view.findViewById(R.id.lbl_nilai_terhubung_via))
                        .setText(akunTerhubungDto.getTeleponTerhubung());
            } else {
                ((AppCompatTextView) view.findViewById(R.id.lbl_nilai_terhubung_via))
                        .setText(akunTerhubungDto.getEmailTerhubung());
            }

            // With a null photo no load starts; any pending load is cleared and the avatar view
            // shows the placeholder.
            if (akunTerhubungDto.getPhoto() != null) {
                RequestBuilder requestBuilder;
                // The placeholder shows while the photo loads, and into() replaces any request
                // still pending on this recycled view.
                requestBuilder = Glide.with(context).load
                        (akunTerhubungDto.getPhoto());
                ((RequestBuilder) requestBuilder.
                        placeholder(R.drawable.ic_empty_user_profile)).
                        into((CircleImageView) view.findViewById(R.id.image_avatar_text));
            } else {
                CircleImageView avatarView = (CircleImageView) view.findViewById(R.id.image_avatar_text);
                Glide.with(context).clear(avatarView);
                avatarView.setImageResource(R.drawable.ic_empty_user_profile);
            }

            // Only the disconnect icon gets a click handler, built with this holder, the item and
            // code 1; it is set even while the icon is hidden.
            view.findViewById(R.id.image_disconnect_account).setOnClickListener(new ClickDispatcher(
                    this,
                    akunTerhubungDto,
                    1
            ));
        }

    }

}
