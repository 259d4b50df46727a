/*
 * Lazily creates one shared background HandlerThread named MLHandler and wraps its looper in a
 * LooperHandler. runAsync returns a task at once and runs the callable through MainThreadExecutor,
 * which posts to this same handler.
 */
package mlkit.runtime;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;

import googleapi.SwitchRunnable;
import tasks.Task;
import tasks.TaskSource;
import threading.LooperHandler;

/**
 * Holder for a handler of a background thread
 */
public final class WorkerHandler {

    public static final Object LOCK = new Object();
    public static WorkerHandler instance = null;

    public LooperHandler handler;

    public WorkerHandler(Looper looper) {
        handler = new LooperHandler(looper);
    }

    /**
     * The lock keeps concurrent callers from creating two threads. The thread is started before
     * getLooper is called, since getLooper returns null for a thread that is not started.
     */
    public static WorkerHandler getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                instance = new WorkerHandler(thread.getLooper());
            }
            return instance;
        }
    }

    /**
     * Runs a task asynchronously
     *
     * @param callable The callable which is invoked on the handler thread
     */
    public final <ResultT> Task<ResultT> runAsync(Callable<ResultT> callable) {
        final TaskSource<ResultT> task = new TaskSource<>();
        MainThreadExecutor.INSTANCE.execute(new SwitchRunnable(callable, task, 13));
        return task.task;
    }


}
