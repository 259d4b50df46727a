/*
 * Contract for fetching the privacy policy text for its attached view.
 */
package privacy;

import app.ui.base.ViewAttachable;

/**
 * Privacy policy presenter.
 */
public interface KebijakanPrivasiPresenter extends ViewAttachable<KebijakanPrivasiView> {
    void fetchPrivacyPolicy();
}
