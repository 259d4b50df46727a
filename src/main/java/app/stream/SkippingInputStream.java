/*
 * Filter stream whose skip keeps going until the requested count is reached or the end of the
 * stream is hit.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SkippingInputStream extends FilterInputStream {

    public SkippingInputStream(InputStream in) {
        super(in);
    }

    @Override public final long skip(long n) throws IOException {
        long skipped = 0;
        // A zero or negative n skips the loop and returns 0; otherwise fewer than n are returned
        // only at EOF.
        while (skipped < n) {
            long skipped1 = in.skip(n - skipped);
            // When the underlying skip makes no progress, one byte is read instead. For n=10 with
            // skips of 4 and then 0, the next read adds 1, making 5, and the loop continues.
            if (skipped1 == 0){
                if (read() == -1) {
                    break;  // reached EOF
                } else {
                    skipped1 = 1; // count the byte just read as skipped
                }
            }
            skipped += skipped1;
        }
        return skipped;
    }
}
