/*
 * Presenter contract of the promo detail screen, answered through DetailPromoView.
 */
package promodetail;

import android.content.Context;

import app.ui.base.ViewAttachable;

/**
 * Promo detail presenter.
 */
public interface DetailPromoPresenter extends ViewAttachable<DetailPromoView> {
    /**
     * Loads the promo with this id.
     */
    void loadDetailPromo(String idPromo, Context context);
}
