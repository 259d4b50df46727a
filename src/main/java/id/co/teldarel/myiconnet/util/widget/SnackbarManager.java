package id.co.teldarel.myiconnet.util.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Queue of TopSnackbar bars: one is current, at most one waits as next. TopSnackbar takes lock
 * around every use of the records and calls the *Locked methods inside it.
 */
public final class SnackbarManager {
    /**
     * Durations as TopSnackbar.make gets them: -2 stays until dismissed, -1 is short, 0 is long;
     * any positive value is milliseconds.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int SHORT_DURATION_MS = 1500;
    public static final int LONG_DURATION_MS = 2750;
    /**
     * Dismiss event of a bar whose time is up.
     */
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    private static final int MSG_TIMEOUT = 0;

    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what != MSG_TIMEOUT) {
                return false;
            }
            SnackbarRecord record = (SnackbarRecord) message.obj;
            synchronized (lock) {
                if (currentSnackbar == record || nextSnackbar == record) {
                    cancelSnackbarLocked(record, DISMISS_EVENT_TIMEOUT);
                }
            }
            return true;
        }
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrentSnackbar(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    public boolean isNextSnackbar(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    /**
     * Stops the timeout of the current bar while the user touches or drags it; it starts again
     * through scheduleTimeoutLocked.
     */
    public void cancel(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbar(callback)) {
                handler.removeCallbacksAndMessages(currentSnackbar);
            }
        }
    }

    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == LENGTH_INDEFINITE) {
            return;
        }
        int delay = record.duration > 0 ? record.duration
                : record.duration == LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), delay);
    }

    /**
     * Asks the record's bar to hide with event; false when the record has no bar to ask.
     */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback;
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.onDismiss(event);
        return true;
    }

    public void showNextSnackbarLocked() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        if (currentSnackbar.callback == null) {
            currentSnackbar = null;
        } else {
            currentSnackbar.callback.onShown();
        }
    }

    public interface Callback {
        void onShown();

        void onDismiss(int event);
    }

    public static final class SnackbarRecord {
        public int duration;
        public final Callback callback;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = callback;
        }
    }
}
