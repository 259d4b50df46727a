/*
 * Adds one callback to FormView, which FaqUpdateHandler calls with the rating status it sent.
 */
package faqdetail;

import app.ui.base.FormView;

/**
 * FAQ answer screen.
 */
public interface DetailFaqView extends FormView {
    void onHelpfulAnswer(String answer);
}
