package promodetail;

import app.ui.base.FormView;

/**
 * Promo detail screen.
 */
public interface DetailPromoView extends FormView { }
