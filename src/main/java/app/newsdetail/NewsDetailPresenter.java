/*
 * Presenter contract attached to a NewsDetailView, adding an openLink action that takes a string
 * and a Context.
 */
package app.newsdetail;

import android.content.Context;

import app.ui.base.ViewAttachable;

public interface NewsDetailPresenter extends ViewAttachable<NewsDetailView> {
    void openLink(String str, Context context);
}
