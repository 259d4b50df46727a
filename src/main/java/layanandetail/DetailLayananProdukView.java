/*
 * Receives the outcome of a product detail load: the product data on success, otherwise a message
 * to show.
 */
package layanandetail;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.data.model.local.ProdukDto;

/**
 * Subscribed product detail screen.
 */
public interface DetailLayananProdukView extends FormView {
    void showDetail(ProdukDto dto);

    void showDetailError(String message);
}
