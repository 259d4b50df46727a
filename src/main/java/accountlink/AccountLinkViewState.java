/*
 * Defines the view calls the linked-account presenter and callbacks make: messages, progress,
 * refresh state, the account list, the empty state, the disconnected state and a dialog.
 */
package accountlink;

import java.util.ArrayList;

import app.ui.base.FormView;

public interface AccountLinkViewState extends FormView {
    void showErrorMessage(String message);

    void showAccounts(ArrayList accounts);

    void showSuccessMessage(String message);

    void showProgress();

    void hideProgress();

    void showRefreshing();

    void hideRefreshing();

    void clearAccounts();

    void showEmptyState();

    void showDisconnected();

    void showUserDialog(String title, String message);
}
