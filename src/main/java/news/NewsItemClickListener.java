/*
 * Starts the news detail screen for a tapped row, building its intent from the row's item. The
 * position and the clicked view id are not used.
 */
package news;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.NewsActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity;

/**
 * Opens the tapped news item.
 */
public final class NewsItemClickListener implements OnItemClickListener<NewsDto> {
    /**
     * The list activity serves both as the Context for the intent and as the component that starts
     * it.
     */
    public final NewsActivity activity;

    public NewsItemClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, NewsDto item, int viewId) {
        activity.startActivity(NewsDetailActivity.Companion.createIntent(activity, (NewsDto) item));
    }
}
