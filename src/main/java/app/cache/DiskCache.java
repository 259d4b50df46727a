package app.cache;

import app.naming.FileNameGenerator;

import java.io.File;

/**
 * @see BaseDiskCache
 */
public final class DiskCache extends BaseDiskCache {

    /**
     * Constructor
     *
     * @param cacheDir        Directory for file caching
     * @param reserveCacheDir null-ok; Reserve directory for file caching. It's used when the primary directory
     *                        isn't available.
     * @param fileNameGen     Generator for the cached files names
     */
    public DiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGen) {
        // Arguments pass through unchanged. A null fileNameGen fails with IllegalArgumentException
        // in the base constructor.
        super(cacheDir, reserveCacheDir, fileNameGen);
    }
}
