/*
 * News list screen contract: receives either a filled list of items or an empty state with its
 * heading and text.
 */
package newsfeed;

import java.util.ArrayList;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;

/**
 * News list screen.
 */
public interface NewsView extends FormView {
    void showEmptyState(String heading, String description);

    void showNews(ArrayList<NewsDto> list);
}
