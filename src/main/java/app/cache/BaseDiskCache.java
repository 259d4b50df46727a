/*
 * Stores image streams as files on disk. The generator maps each URI to a file name, and the file
 * goes in the primary directory, or in the reserve directory when the primary can be neither found
 * nor created. save streams into a sibling ".tmp" file and renames it into place only after a
 * complete copy, so get and getFile never point at a half-written file.
 */
package app.cache;

import android.graphics.Bitmap;

import app.io.StreamUtils;
import app.naming.FileNameGenerator;
import app.storage.FileCache;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base disk cache.
 *
 * @see FileCache
 * @see FileNameGenerator
 */
public abstract class BaseDiskCache implements FileCache {

    /**
     * Output buffer used by save: 32 * 1024 = 32768 bytes.
     */
    protected static final int DEFAULT_BUFFER_SIZE = 32 * 1024; // 32 Kb
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;

    public final File cacheDir;
    public final File reserveCacheDir;
    public final FileNameGenerator fileNameGenerator;

    public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;

    /**
     * @param cacheDir          Directory for file caching
     * @param reserveCacheDir   null-ok; Reserve directory for file caching. It's used when the primary directory
     *                          isn't available.
     * @param fileNameGenerator Generator for the cached files names
     */
    public BaseDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        // Only the generator is checked here; cacheDir is not, yet getFile calls methods on it.
        if (fileNameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }

        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public final boolean save(String imageUri, InputStream imageStream, StreamUtils.CopyListener listener) throws IOException {
        File file = getFile(imageUri);
        // Example: a final path of /cache/abc is written first as /cache/abc.tmp.
        File tmpFile = new File(file.getAbsolutePath() + ".tmp");
        boolean loaded = false;
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), DEFAULT_BUFFER_SIZE);
            try {
                loaded = StreamUtils.copyStream(imageStream, os, listener);
            } finally {
                StreamUtils.closeSilently(os);
            }
        } finally {
            // This runs even when the copy throws. A copy whose rename fails counts as not loaded,
            // and a temp file that was not loaded is deleted so partial files don't stay behind.
            if (loaded && !tmpFile.renameTo(file)) {
                loaded = false;
            }
            if (!loaded) {
                tmpFile.delete();
            }
        }
        return loaded;
    }

    public final File getFile(String imageUri) {
        String fileName = fileNameGenerator.generate(imageUri);
        File dir = cacheDir;
        // The reserve is chosen only when the primary is missing and mkdirs fails. If the reserve
        // is null or also can't be made, the path still points into cacheDir. Calling this may
        // create directories as a side effect.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
                dir = reserveCacheDir;
            }
        }
        return new File(dir, fileName);
    }

    @Override
    public final File get(String imageUri) {
        return getFile(imageUri);
    }

}
