/*
 * Joins a TopSnackbar to the swipe behaviour. A finished swipe hides the view and reports event 0
 * to the bar, and the drag state decides whether SnackbarManager's timeout is running.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * A swiped-away bar is dismissed; while it is dragged its timeout waits.
 */
public final class SnackbarSwipeListener implements SwipeDismissBehavior.OnDismissListener {
    /**
     * Dismiss event of a bar the user swiped away.
     */
    public static final int DISMISS_EVENT_SWIPE = 0;

    public final TopSnackbar snackbar;

    public SnackbarSwipeListener(TopSnackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onDismiss(View view) {
        view.setVisibility(View.GONE);
        snackbar.dispatchDismiss(DISMISS_EVENT_SWIPE);
    }

    @Override
    public void onDragStateChanged(int state) {
        SnackbarManager manager = SnackbarManager.getInstance();
        // Once the bar is back at rest, its timeout starts again from its full duration, under the
        // manager's lock as scheduleTimeoutLocked needs; only the current bar is rescheduled.
        if (state == SwipeDismissBehavior.STATE_IDLE) {
            synchronized (manager.lock) {
                if (manager.isCurrentSnackbar(snackbar.callback)) {
                    manager.scheduleTimeoutLocked(manager.currentSnackbar);
                }
            }
        } else {
            // Any other drag state removes the pending timeout, so the bar cannot time out while
            // it is being dragged.
            manager.cancel(snackbar.callback);
        }
    }
}
