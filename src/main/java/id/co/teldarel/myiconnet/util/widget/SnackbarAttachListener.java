package id.co.teldarel.myiconnet.util.widget;

/**
 * Set on a shown bar so that, when the bar leaves the window, its TopSnackbar can be hidden.
 */
public final class SnackbarAttachListener implements TopSnackbar.SnackbarLayout.OnAttachStateListener {
    public final TopSnackbar snackbar;

    public SnackbarAttachListener(TopSnackbar snackbar) {
        this.snackbar = snackbar;
    }
}
