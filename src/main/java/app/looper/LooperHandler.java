package app.looper;

import android.os.Handler;
import android.os.Looper;

/**
 * Thin subclass of Handler; each constructor only forwards to the matching Handler constructor.
 */
public class LooperHandler extends Handler {

    /**
     * Associates this handler with the {@link Looper} of the current thread.
     */
    public LooperHandler() {
        super();
    }

    /**
     * Use the provided {@link Looper} instead of the default one.
     */
    public LooperHandler(Looper looper) {
        super(looper);
    }

    /**
     * Use the provided {@link Looper} and handle messages through the given callback.
     *
     * @param callback The callback interface in which to handle messages, or null.
     */
    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
