package scheduler;

import io.reactivex.Scheduler;

/**
 * Rx schedulers handed to every presenter: io() for requests, ui() to deliver results on the main
 * thread.
 */
public interface SchedulerProvider {
    Scheduler io();

    Scheduler ui();
}
