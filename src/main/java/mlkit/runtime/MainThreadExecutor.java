/*
 * Runs each runnable by posting it to WorkerHandler's shared background handler.
 */
package mlkit.runtime;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable r) {
        WorkerHandler.getInstance().handler.post(r);
    }
}
