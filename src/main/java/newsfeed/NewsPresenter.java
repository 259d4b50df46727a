package newsfeed;

import android.content.Context;
import android.location.Location;

import app.ui.base.ViewAttachable;

/**
 * News list presenter: holds the search text and location sent with each load.
 */
public interface NewsPresenter extends ViewAttachable<NewsView> {
    void loadNews(Context context);

    void updateLocation(Location location);

    void setSearchQuery(String query);
}
