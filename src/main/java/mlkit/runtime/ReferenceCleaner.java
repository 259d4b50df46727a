package mlkit.runtime;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import googleapi.SwitchRunnable;

/**
 * General cleaner for objects which require some kind of cleanup
 */
public final class ReferenceCleaner {
    /**
     * Entries in this set stay strongly reachable, so a tracked phantom reference is not collected
     * before the queue thread sees it.
     */
    public final ReferenceQueue referenceQueue = new ReferenceQueue<>();
    public final Set references =
            Collections.synchronizedSet(new HashSet());

    private ReferenceCleaner() {}

    /**
     * Creates a new cleaner object and starts a daemon thread which watches its
     * reference queue
     */
    public static ReferenceCleaner create() {
        final ReferenceCleaner cleaner = new ReferenceCleaner();
        // The cleaner tracks a phantom reference to itself with a no-op action, held in the set
        // until it is enqueued.
        CleanupReference reference = new CleanupReference(cleaner, cleaner.referenceQueue, cleaner.references, NoOpRunnable.INSTANCE);
        cleaner.references.add(reference);
        Thread thread = new Thread(new SwitchRunnable(cleaner.referenceQueue, cleaner.references, 12), "MlKitCleaner");
        // Daemon, so the watcher thread never keeps the process alive.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

}
