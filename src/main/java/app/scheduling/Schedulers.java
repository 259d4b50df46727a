package app.scheduling;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Static holder for the shared schedulers. Each final field is assigned exactly once, in the
 * static block.
 */
public final class Schedulers {
    public static final Scheduler defaultScheduler;
    public static final Scheduler computationScheduler;
    public static final TrampolineScheduler singleScheduler;

    static {
        // Each scheduler lives in its own holder class, which is initialised only when that class
        // is first touched inside call(). A pool is therefore built only if RxJavaPlugins invokes
        // the Callable. The startup and auxiliary results are not stored in any field.
        RxJavaPlugins.initSingleScheduler(new StartupTask());
        defaultScheduler = RxJavaPlugins.initComputationScheduler(new DefaultTask());
        computationScheduler = RxJavaPlugins.initIoScheduler(new ComputationTask());
        // The trampoline scheduler is taken from its own instance() instead of going through
        // RxJavaPlugins.
        singleScheduler = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new AuxiliaryTask());
    }

    private Schedulers() {
        // Throws even when reached through reflection, so no Schedulers object can exist.
        throw new IllegalStateException("No instances!");
    }

    public static final class StartupHolder {
        public static final SingleScheduler instance = new SingleScheduler();
    }

    public static final class DefaultHolder {
        public static final ComputationScheduler instance = new ComputationScheduler();
    }

    public static final class ComputationHolder {
        public static final IoScheduler instance = new IoScheduler();
    }

    public static final class AuxiliaryHolder {
        public static final NewThreadScheduler instance = new NewThreadScheduler();
    }

    public static final class StartupTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return StartupHolder.instance;
        }
    }

    public static final class DefaultTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return DefaultHolder.instance;
        }
    }

    public static final class ComputationTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    public static final class AuxiliaryTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return AuxiliaryHolder.instance;
        }
    }
}
