/*
 * Declares the screen's single load call, which takes the chosen payment method and a Context,
 * alongside the inherited view attachment.
 */
package detailmetode;

import android.content.Context;

import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;

/**
 * Payment method detail presenter.
 */
public interface DetailMetodeBayarPresenter extends ViewAttachable<DetailMetodeBayarView> {
    void loadDetailMetode(MetodePembayaranDto dto, Context context);
}
