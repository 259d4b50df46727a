package mlkit.runtime;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A {@link java.lang.ref.PhantomReference} that carries the set it is tracked in
 * and a cleanup action.
 */
public final class CleanupReference extends PhantomReference {

    public final Runnable cleanup;
    public final Set set;

    public CleanupReference(Object obj, ReferenceQueue queue, Set set, Runnable cleanup) {
        // get() on a phantom reference always returns null; the referent is signalled only through
        // the queue.
        super(obj, queue);
        this.set = set;
        this.cleanup = cleanup;
    }
}
