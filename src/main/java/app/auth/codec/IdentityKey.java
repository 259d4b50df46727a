/*
 * Key that pairs an object, compared by reference, with an int, so two keys match only for the
 * very same object and number.
 */
package app.auth.codec;

public final class IdentityKey {
    public final Object object;
    public final int number;

    public IdentityKey(Object obj, int i) {
        this.object = obj;
        this.number = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.object == identityKey.object && this.number == identityKey.number;
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash to stay consistent with == in equals. For example, identity hash
        // 3 and number 2 give 196607, and int overflow wraps silently.
        return (System.identityHashCode(this.object) * 65535) + this.number;
    }
}
