package detailmetode;

import app.ui.base.FormView;

/**
 * Payment method detail screen.
 */
public interface DetailMetodeBayarView extends FormView {
    void showHtml(String html);
}
