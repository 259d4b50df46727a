/*
 * Abstract task that carries an attempt counter, a running flag and its own TaskQueue. Subclasses
 * supply execute, and the atomic fields can be updated from several threads.
 */
package mlkit.runtime;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.mlkit.common.sdkinternal.TaskQueue;

/**
 * Serial task which operates on its own queue
 */
public abstract class SerialTask {

    public final AtomicInteger attempts = new AtomicInteger(0);
    public final AtomicBoolean running = new AtomicBoolean(false);

    public final TaskQueue queue = new TaskQueue();
    public abstract void execute();

}
