/*
 * Production schedulers: the shared RxJava io pool for requests and the Android main thread for
 * results.
 */
package scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerProviderImpl implements SchedulerProvider {

    public SchedulerProviderImpl() {
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        // Results observed here run on the main looper, where views may be touched.
        return AndroidSchedulers.mainThread();
    }
}
