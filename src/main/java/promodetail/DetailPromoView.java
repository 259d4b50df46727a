package promodetail;

import app.ui.base.FormView;

/**
 * Promo detail screen. One successful response shows either the detail or the notice, never both.
 */
public interface DetailPromoView extends FormView {
    void showDetailPromo(String content, String banner, String title, String period);

    void showNotice(String notice);
}
