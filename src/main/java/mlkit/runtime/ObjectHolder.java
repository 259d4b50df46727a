package mlkit.runtime;

import shared.Handle;

/**
 * Holds a single {@link Handle}
 */
public final class ObjectHolder {

    public final Handle value;


    /**
     * Stored as given; the final field never changes what the holder points to.
     */
    public ObjectHolder(Handle value) {
        this.value = value;
    }

}
