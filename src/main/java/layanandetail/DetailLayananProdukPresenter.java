/*
 * Contract for loading one subscribed product's details, by its customer-product id, into the
 * attached view.
 */
package layanandetail;

import android.content.Context;

import app.ui.base.ViewAttachable;

/**
 * Subscribed product detail presenter.
 */
public interface DetailLayananProdukPresenter extends ViewAttachable<DetailLayananProdukView> {
    void loadDetail(Context context, String idPelangganProduk);
}
