package id.co.teldarel.myiconnet.ui.komplain.contract;

import android.content.Context;

import app.ui.base.ViewAttachable;

/**
 * Complaint list presenter, loaded page by page.
 */
public interface LacakKomplainPresenter extends ViewAttachable<LacakKomplainView> {
    void resetAndLoad(Context context);

    void loadKomplain(Context context);
}
