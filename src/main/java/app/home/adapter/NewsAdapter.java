/*
 * Binds news items into a LoadingListAdapter list. createItemViewHolder inflates a news row and
 * hands it the adapter's click listener, and bindItem passes each item to that holder's bindNews.
 * bindNews loads the banner with Glide, fills the headline and title labels and attaches a click
 * listener carrying the item. The loading row needs no setup here.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.iconpln.icrm.customer.R;
import ui.export.ClickDispatcher;
import android.view.LayoutInflater;

public final class NewsAdapter extends LoadingListAdapter<NewsDto> {
    public final Context context;
    public NewsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void prepareLoadingView() {
    }

    @Override
    public void bindItem(BaseViewHolder holder, NewsDto item) {
        // Holders of any other type are left untouched.
        if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder)holder).bindNews(item);
        }
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // The row is inflated against the parent to get its layout params, but it is not attached,
        // since the list attaches it itself.
        return new NewsAdapter.NewsViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home, parent, false));
    }

    public final class NewsViewHolder extends BaseViewHolder<NewsDto> {
        public static final int viewType = 0;
        public NewsViewHolder(OnItemClickListener<? super NewsDto> listener,
                                View view) {
            super(listener, view);
        }

        @SuppressLint("SetTextI18n")
        public final void bindNews(NewsDto newsDto) {
            // A null item leaves the row as it is, and nothing is rebound.
            if (newsDto != null){
                View itemView = this.itemView;
                // banner image: cropped, with rounded corners of radius 8
                // Transformations are applied in the order they are passed.
                RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8));
                // Glide is tied to the adapter's context, and the placeholder drawable shows while
                // the banner loads.
                Glide.with(context).load(newsDto.getBanner()).apply(options)
                        .placeholder(R.drawable.bg_member_card).into(
                        ((AppCompatImageView)this.itemView.findViewById(R.id.img_banner_berita)));
                ((AppCompatTextView)itemView.findViewById(R.id.lbl_headline_berita)).setText(newsDto.getLokasi());
                CharSequence judul = newsDto.getJudul();
                // A null or empty title clears the text, so a recycled row does not keep the title
                // of the item it showed before.
                if (!(judul == null || judul.length() == 0)) {
                    // The title is parsed as HTML. From API 24 the two-argument fromHtml runs in
                    // compact mode, which separates block elements by single line breaks; older
                    // versions use the one-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        ((AppCompatTextView)itemView.findViewById(R.id.lbl_judul_berita)).setText(Html.fromHtml(newsDto.getJudul(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        ((AppCompatTextView)itemView.findViewById(R.id.lbl_judul_berita)).setText(Html.fromHtml(newsDto.getJudul()));
                    }
                } else {
                    ((AppCompatTextView)itemView.findViewById(R.id.lbl_judul_berita)).setText("");
                }

                // The listener is replaced on each bind, so a click carries the item now shown
                // rather than one from an earlier bind.
                this.itemView.setOnClickListener(new ClickDispatcher(this, newsDto, 15));
            }
        }
    }

    public static final class Companion {
        private Companion() {

        }
    }
}
