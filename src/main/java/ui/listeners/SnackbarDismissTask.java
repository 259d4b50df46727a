/*
 * Runnable that, when run, calls onViewHidden() on the TopSnackbar held by the given
 * SnackbarAttachListener.
 */
package ui.listeners;

import android.os.Handler;

import id.co.teldarel.myiconnet.util.widget.SnackbarAttachListener;
import id.co.teldarel.myiconnet.util.widget.TopSnackbar;

public final class SnackbarDismissTask implements Runnable {
    public final SnackbarAttachListener snackbar;

    public SnackbarDismissTask(SnackbarAttachListener snackbar) {
        this.snackbar = snackbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The snackbar is read when the task runs, not when it is built.
        TopSnackbar topSnackbar = this.snackbar.snackbar;
        Handler handler = TopSnackbar.handler;
        topSnackbar.onViewHidden();
    }
}
