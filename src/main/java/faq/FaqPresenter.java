package faq;

import android.content.Context;

import app.ui.base.ViewAttachable;

/**
 * FAQ search presenter: holds the query, category and page.
 */
public interface FaqPresenter extends ViewAttachable<FaqView> {
    void refresh(Context context);

    void fetchFaqs();

    void setQuery(String query);

    void setCategoryId(String categoryId);
}
