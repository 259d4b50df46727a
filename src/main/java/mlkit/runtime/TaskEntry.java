/*
 * Pairs a runnable with the executor that TaskQueue hands it to.
 */
package mlkit.runtime;

import java.util.concurrent.Executor;

public final class TaskEntry {

    public Runnable task;
    public Executor executor;

}
