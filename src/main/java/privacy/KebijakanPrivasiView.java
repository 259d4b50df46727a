/*
 * Privacy policy screen contract that receives the text to display.
 */
package privacy;

import app.ui.base.FormView;

/**
 * Privacy policy screen.
 */
public interface KebijakanPrivasiView extends FormView {
    void showContent(String content);
}
