/*
 * Presenter contract for the detail screen: attaches a view, loads one service.
 */
package ui.detail;

import app.ui.base.ViewAttachable;

public interface LayananDetailPresenter extends ViewAttachable<LayananDetailView> {
    void loadLayanan(String idLayanan);
}
