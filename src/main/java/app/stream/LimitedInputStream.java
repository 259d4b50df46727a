/*
 * Wraps another InputStream and forwards reads, skip, close and mark/reset to it unchanged, while
 * available() returns the number given at construction.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;

// Delegates everything to the wrapped stream but always reports a fixed number of available bytes.
public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public final int available;

    /**
     * The available value is never updated as bytes are read: a stream built with 100 still
     * reports 100 after 40 bytes have been read, and still reports it at end of stream.
     */
    public LimitedInputStream(InputStream stream, int available) {
        this.stream = stream;
        this.available = available;
    }

    @Override public final int read() throws IOException {
        return stream.read();
    }

    /**
     * Forwarded directly so that the wrapped stream's own bulk read is used.
     */
    @Override public final int read(byte[] b) throws IOException {
        return stream.read(b);
    }

    @Override public final int read(byte[] b, int off, int len) throws IOException {
        return stream.read(b, off, len);
    }

    @Override public final int available() {
        return available;
    }

    @Override public final void close() throws IOException {
        stream.close();
    }

    @Override public final void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override public final boolean markSupported() {
        return stream.markSupported();
    }

    @Override public final void reset() throws IOException {
        stream.reset();
    }

    @Override public final long skip(long n) throws IOException {
        return stream.skip(n);
    }
}
