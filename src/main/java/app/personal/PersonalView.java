/*
 * Callbacks the personal profile screen exposes to its presenter, beyond FormView.
 */
package app.personal;

import app.ui.base.FormView;

public interface PersonalView extends FormView {
    void showPhoneError(String str);
    void showPhoto(String str);
    void showSuccessMessage();
    void showError2(String str);
}
