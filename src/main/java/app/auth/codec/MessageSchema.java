/*
 * Operations a schema performs on message objects of one type: sizing and writing, creating
 * instances, merging from another message, from bytes or from a Reader, comparing, hashing,
 * checking initialization and freezing.
 */
package app.auth.codec;

import java.io.IOException;

public interface MessageSchema<T> {
    int getSerializedSize(Object obj);

    Object newInstance();

    void writeTo(Object obj, Writer writer) throws IOException;

    void mergeFrom(Object obj, Object obj2);

    void mergeFrom(Object obj, byte[] bArr, int i, int i2, ParseOptions parseOptions) throws IOException;

    boolean equals(Object obj, Object obj2);

    int hashCode(Object obj);

    void mergeFrom(Object obj, Reader reader, ExtensionRegistry extensionRegistry) throws IOException;

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);
}
