/*
 * Defines the presenter contract for the linked-account screen: loading, disconnecting a user and
 * showing an alert.
 */
package accountlink;

import android.content.Context;

import app.ui.base.ViewAttachable;

public interface AccountLinkView extends ViewAttachable<AccountLinkViewState> {
    void showLoading(Context context);

    void disconnect(String userId);

    void showAlert(Context context);
}
