/*
 * release() does nothing. The constructor only reads type.value, so a null type throws
 * NullPointerException.
 */
package lifecycle;

import holder.ValueHolder;
import options.ReleaseType;

public final class EmptyReleasable implements Releasable {

    public EmptyReleasable(final ReleaseType type) {
        new ValueHolder().value = type.value;
    }

    @Override
    public final void release() {
    }

}
