package mlkit.runtime;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import googleapi.SwitchRunnable;

/** Queue of tasks that are handed one at a time to their executors */
public final class TaskQueue {
    public boolean running;

    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque<>();
    public final AtomicReference currentTask = new AtomicReference<>();

    /**
     * Takes the next entry under the lock; an empty queue clears running and returns.
     */
    public final void scheduleNext() {
        TaskEntry entry;
        synchronized (lock) {
            if (tasks.isEmpty()) {
                running = false;
                return;
            }
            entry = (TaskEntry) tasks.remove();
        }

        // The executor is called after the lock is released, so an inline or blocking executor
        // does not hold it.
        Executor executor = entry.executor;
        Runnable task = entry.task;
        SwitchRunnable proxy = new SwitchRunnable(this, task, 15);

        try {
            executor.execute(proxy);
        } catch (RejectedExecutionException e) {
            // skip the rejected task and move on to the next one
            scheduleNext();
        }
    }

}
