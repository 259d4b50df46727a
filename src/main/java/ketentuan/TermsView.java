package ketentuan;

import app.ui.base.FormView;

/**
 * Terms and conditions screen.
 */
public interface TermsView extends FormView {
    void showTermsContent(String content);
}
