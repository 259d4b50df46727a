/*
 * Exit animation of a TopSnackbar: it reaches into the bar's snackbarView to fade the message and
 * action views, then hands control back to the bar.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Slide-out of a bar: the text fades as it starts, and the bar is removed when it ends.
 */
public final class SnackbarHideListener extends ViewPropertyAnimatorListenerAdapter {
    public final TopSnackbar snackbar;
    public final int event;

    public SnackbarHideListener(TopSnackbar snackbar, int event) {
        this.snackbar = snackbar;
        this.event = event;
    }

    @Override
    public void onAnimationStart(View view) {
        TopSnackbar.SnackbarLayout layout = snackbar.snackbarView;
        ViewCompat.animate(layout.messageView).alpha(0.0F).setDuration(180L).start();
        // The action view is faded only when it is showing.
        if (layout.actionView.getVisibility() == View.VISIBLE) {
            ViewCompat.animate(layout.actionView).alpha(0.0F).setDuration(180L).start();
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        // Runs only after the slide-out finishes, so the bar stays in place until the animation is
        // over.
        snackbar.onViewHidden();
    }
}
