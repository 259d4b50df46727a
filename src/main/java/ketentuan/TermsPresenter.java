package ketentuan;

import app.ui.base.ViewAttachable;

/**
 * Terms and conditions presenter.
 */
public interface TermsPresenter extends ViewAttachable<TermsView> {
    void loadPrivacyPolicy();
}
