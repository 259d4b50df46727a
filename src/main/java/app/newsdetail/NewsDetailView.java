/*
 * View contract for news detail: primary or secondary text display, plus showing and hiding
 * progress.
 */
package app.newsdetail;

import app.ui.base.FormView;

public interface NewsDetailView extends FormView {
    void showSecondaryData(String str);

    void showPrimaryData(String str);

    void hideProgress();

    void showProgress();
}
