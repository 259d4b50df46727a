package mlkit.runtime;

import java.util.Deque;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import runnables.WrappedRunnable;
import support.WrappingThreadFactory;
import threading.ForwardingExecutorService;

/**
 * Executor backed by a thread pool; work submitted from a thread that has a short
 * per-thread queue is run inline through that queue instead.
 */
public final class SerialExecutor extends ForwardingExecutorService {
    public static final ThreadLocal SERIAL_QUEUE = new ThreadLocal();
    public final ThreadPoolExecutor pool;

    public SerialExecutor() {
        ThreadFactory factory = Executors.defaultThreadFactory();
        int numCores = Runtime.getRuntime().availableProcessors();
        // One thread per core with an unbounded queue, so execute is never refused for capacity;
        // idle core threads exit after 60 s.
        pool = new ThreadPoolExecutor(
                numCores, numCores, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                new WrappingThreadFactory(factory));
        pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(final Runnable r) {
        Deque serialQueue = (Deque) SERIAL_QUEUE.get();
        // Runs inline only when this thread has a queue holding at most one entry; a null or
        // longer queue sends the work to the pool.
        if (serialQueue != null && serialQueue.size() <= 1) {
            drainQueue(serialQueue, r);
        } else {
            this.pool.execute(new WrappedRunnable(r, 1, null));
        }
    }

    @Override
    public final Object delegate() {
        return pool;
    }

    @Override
    public final ExecutorService delegateService() {
        return pool;
    }

    /**
     * Queues r and, unless the queue is already being drained, runs it and every
     * runnable queued after it.
     */
    public static void drainQueue(Deque queue, Runnable r) {
        Objects.requireNonNull(queue, "null reference");
        queue.add(r);
        // Only the call that brought the size to 1 drains; nested calls just enqueue and the outer
        // loop runs them in order.
        if (queue.size() <= 1) {
            do {
                r.run();
                // The running entry stays at the head until it finishes, which keeps the size
                // above 1 for nested calls.
                queue.removeFirst();
                r = (Runnable) queue.peekFirst();
            } while (r != null);
        }
    }
}
