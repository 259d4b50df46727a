package id.co.teldarel.myiconnet.util.widget;

/**
 * Set on a bar that has no height yet, so its TopSnackbar slides in after the first layout.
 */
public final class SnackbarLayoutListener implements TopSnackbar.SnackbarLayout.OnLayoutChangeListener {
    public final TopSnackbar snackbar;

    public SnackbarLayoutListener(TopSnackbar snackbar) {
        this.snackbar = snackbar;
    }
}
