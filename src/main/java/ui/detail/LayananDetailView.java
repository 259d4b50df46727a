/*
 * View contract for the detail screen: a form view that also shows info.
 */
package ui.detail;

import app.ui.base.FormView;

public interface LayananDetailView extends FormView {
    void showInfo(String info);
}
