/*
 * Binds NewsDto items into rows of a LoadingListAdapter list. createItemViewHolder inflates
 * item_layout_news into a NewsViewHolder that carries the adapter's listener. bindItem fills that
 * row's image and two text views from the item and puts a ClickDispatcher on the whole row. Glide
 * loads the banner image using the context passed to the constructor. prepareLoadingView is empty
 * here.
 */
package news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import ui.export.ClickDispatcher;

import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.iconpln.icrm.customer.R;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import android.view.LayoutInflater;

public final class NewsAdapter extends LoadingListAdapter {

    public static final class NewsAdapterCompanion {
        private NewsAdapterCompanion() {}
    }

    private static final NewsAdapterCompanion Companion = new NewsAdapterCompanion();
    /**
     * Kept for Glide, which ties each image load to this context rather than to the row view.
     */
    public final Context context;

    public NewsAdapter(final Context context) {
        super(context);
        this.context = context;
    }

    @Override  // app.list.LoadingListAdapter
    public void bindItem(BaseViewHolder holder, Object data) {
        // The cast runs before any check, so an item that is not a NewsDto throws
        // ClassCastException. A null item, or a holder of another type, leaves the row unbound.
        NewsDto newsDto = (NewsDto)data;
        if(holder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder)holder;
            if(newsDto != null) {
                NewsAdapter newsAdapter = this;
                View itemView = newsViewHolder.itemView;
                // The image view is looked up again with findViewById on every bind.
                Glide.with(newsAdapter.context).load(newsDto.getBanner()).into(((AppCompatImageView)newsViewHolder.itemView.findViewById(R.id.img_news)));
                ((AppCompatTextView)itemView.findViewById(R.id.lbl_headline)).setText(newsDto.getJudul());
                ((AppCompatTextView)itemView.findViewById(R.id.lbl_lokast_tanggal)).setText(newsDto.getLokasi());
                // Clicks go on the row view, carrying this holder and item.
                itemView.setOnClickListener(new ClickDispatcher(newsViewHolder, newsDto, 17));
            }
        }
    }

    @Override  // app.list.LoadingListAdapter
    public BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent.
        return new NewsViewHolder(getListener(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_news, parent, false));
    }

    @Override  // app.list.LoadingListAdapter
    public void prepareLoadingView() {
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its enclosing
     * adapter.
     */
    public final class NewsViewHolder extends BaseViewHolder<NewsDto> {
        public static final int VIEW_TYPE = 0;

        public NewsViewHolder(OnItemClickListener<? super NewsDto> listener, final View itemView) {
            super(listener, itemView);
        }

    }

}
