package faqdetail;

import app.ui.base.ViewAttachable;

/**
 * Presenter of one FAQ answer and its helpful vote.
 */
public interface DetailFaqPresenter extends ViewAttachable<DetailFaqView> {
    void loadFaqDetail(String idPertanyaan);

    void updateFaqStatus(String status, String idPertanyaan);
}
