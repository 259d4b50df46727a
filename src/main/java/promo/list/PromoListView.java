/*
 * View contract the promo presenter drives: first-load and next-page progress, pull-to-refresh,
 * empty and error states, and rendering the promo list.
 */
package promo.list;

import id.co.teldarel.myiconnet.data.model.local.PromoDto;

import java.util.ArrayList;

import app.ui.base.FormView;

public interface PromoListView extends FormView {
    void clearPromoList();

    void hideNextPageProgress();

    void hideProgress();

    void hideRefresh();

    void showEmpty();

    void showError(String title, String message);

    void showNextPageProgress();

    void showProgress();

    /**
     * Receives the presenter's whole accumulated list, not only the newest page.
     */
    void showPromos(ArrayList<PromoDto> promos);

    void showRefresh();
}
