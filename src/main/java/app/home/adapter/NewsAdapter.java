package app.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import c3.l_2;

import com.bumptech.glide.Glide;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.iconpln.icrm.customer.R;
import m3.r_2;
import ui.export.ClickDispatcher;

/**
 * Adapter for news items. Binding lives in NewsViewHolder.bindNews, which needs the stored context
 * for Glide.
 */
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
        // Holders of other types are ignored; null items are handled inside bindNews.
        if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder)holder).bindNews(item);
        }
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent) {
        return new NewsAdapter.NewsViewHolder(getListener(), android.support.v4.media.b_2.m(parent, R.layout.item_news_home,
                parent, false, "from(parent.context)\n   …news_home, parent, false)"));
    }

    public final class NewsViewHolder extends BaseViewHolder<NewsDto> {
        public static final int viewType = 0;
        public NewsViewHolder(OnItemClickListener<? super NewsDto> listener,
                                View view) {
            super(listener, view);
        }

        @SuppressLint("SetTextI18n")
        public final void bindNews(NewsDto newsDto) {
            // A null item leaves the recycled row unchanged.
            if (newsDto != null){
                View itemView = this.itemView;
                v3.a_2<v3.e_2> requestOptions = new v3.e_2();
                // banner image: cropped, with rounded corners of radius 8
                l_2[] transformations = new l_2[]{new m3.g_2(), new r_2(8)};
                // Transformations are passed as one array, so their order in it is the order they
                // are combined.
                v3.a_2 transformed = requestOptions.o(new c3.f_2<>(transformations), true);
                v3.e_2 options = (v3.e_2) transformed;
                Glide.with(context).load(newsDto.getBanner()).apply(options)
                        .i(R.drawable.bg_member_card).into(
                        ((AppCompatImageView)this.itemView.findViewById(R.id.img_banner_berita)));
                ((AppCompatTextView)itemView.findViewById(R.id.lbl_headline_berita)).setText(newsDto.getLokasi());
                CharSequence judul = newsDto.getJudul();
                // A null or empty title skips setText, so a recycled row keeps the title of the
                // item it showed before.
                if (!(judul == null || judul.length() == 0)) {
                    // The flags overload of Html.fromHtml exists only from API 24. Older versions
                    // must use the single-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        ((AppCompatTextView)itemView.findViewById(R.id.lbl_judul_berita)).setText(Html.fromHtml(newsDto.getJudul(), 63));
                    } else {
                        ((AppCompatTextView)itemView.findViewById(R.id.lbl_judul_berita)).setText(Html.fromHtml(newsDto.getJudul()));
                    }
                }

                // Code 15 tells ClickDispatcher the tap came from the news list.
                this.itemView.getRootView().setOnClickListener(new ClickDispatcher(this, newsDto, 15));
            }
        }
    }

    public static final class Companion {
        private Companion() {

        }
    }
}
