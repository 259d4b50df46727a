package app.scheduling;

import java.util.concurrent.Callable;

import core.BaseScheduler;
import hooks.SchedulerHooks;
import objects.ObjectChecks;
import schedulers.AuxiliaryPoolScheduler;
import schedulers.ComputationPoolScheduler;
import schedulers.DefaultPoolScheduler;
import schedulers.SingleThreadScheduler;
import schedulers.StartupPoolScheduler;

/**
 * Static holder for the shared schedulers. Each final field is assigned exactly once, in the
 * static block.
 */
public final class Schedulers {
    public static final BaseScheduler defaultScheduler;
    public static final BaseScheduler computationScheduler;
    public static final SingleThreadScheduler singleScheduler;

    static {
        ObjectChecks.EqualsPredicate predicate = ObjectChecks.EQUALS;
        // Each scheduler lives in its own holder class, which is initialised only when that class
        // is first touched inside call(). A pool is therefore built only if initScheduler invokes
        // the Callable. The startup and auxiliary results are not stored in any field.
        SchedulerHooks.initScheduler(new StartupTask());
        defaultScheduler = SchedulerHooks.initScheduler(new DefaultTask());
        computationScheduler = SchedulerHooks.initScheduler(new ComputationTask());
        // The single-thread scheduler is taken from its own INSTANCE instead of going through
        // initScheduler.
        singleScheduler = SingleThreadScheduler.INSTANCE;
        SchedulerHooks.initScheduler(new AuxiliaryTask());
    }

    private Schedulers() {
        // Throws even when reached through reflection, so no Schedulers object can exist.
        throw new IllegalStateException("No instances!");
    }

    public static final class StartupHolder {
        public static final StartupPoolScheduler instance = new StartupPoolScheduler();
    }

    public static final class DefaultHolder {
        public static final DefaultPoolScheduler instance = new DefaultPoolScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationPoolScheduler instance = new ComputationPoolScheduler();
    }

    public static final class AuxiliaryHolder {
        public static final AuxiliaryPoolScheduler instance = new AuxiliaryPoolScheduler();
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
