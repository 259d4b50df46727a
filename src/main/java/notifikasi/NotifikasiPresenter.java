/*
 * Contract for loading the notification list into its attached view.
 */
package notifikasi;

import app.ui.base.ViewAttachable;

/**
 * Notification list presenter.
 */
public interface NotifikasiPresenter extends ViewAttachable<NotifikasiView> {
    void loadNotifications();
}
