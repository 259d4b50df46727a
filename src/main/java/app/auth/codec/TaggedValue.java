/*
 * Holds a value, a field number and its own copy of the byte array, so later writes to the
 * caller's array do not change it; a null array throws.
 */
package app.auth.codec;

import java.util.Arrays;

public final class TaggedValue {
    public final Object value;
    public final byte[] bytes;
    public final int fieldNumber;

    public TaggedValue(Object value, byte[] bytes, int fieldNumber) {
        this.value = value;
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.fieldNumber = fieldNumber;
    }
}
