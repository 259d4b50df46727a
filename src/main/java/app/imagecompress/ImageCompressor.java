/*
 * Scales an image file to fit a maximum width and height and writes it, re-encoded with a set
 * format and quality, under an "images" folder of the app cache directory. compressTo does the
 * blocking work. compressAsync wraps it in Flowable.defer through ImageCompressTask, so the
 * compression runs per subscription and an IOException arrives as an error signal. The settings
 * are public mutable fields that compressTo reads once at the start of each call.
 */
package app.imagecompress;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import text.MessageFormatter;

import io.reactivex.Flowable;

public final class ImageCompressor {
    public int maxWidth;
    public int maxHeight;
    public Bitmap.CompressFormat format;
    public int quality;
    public String directory;
    
    public ImageCompressor(Context context) {
        this.maxWidth = 612;
        this.maxHeight = 816;
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 80;
        File cacheDir = context.getCacheDir();
        // Built from the cache path, File.separator and "images", so output stays inside the app
        // cache.
        this.directory = MessageFormatter.join(new StringBuilder().append(cacheDir.getPath()), File.separator, "images");
    }
    
    /**
     * destinationPath is taken relative to directory and may hold subfolders, whose parents are
     * created first.
     */
    public final File compressTo(File file, String destinationPath) throws IOException {
        int maxWidth = this.maxWidth;
        int maxHeight = this.maxHeight;
        Bitmap.CompressFormat format = this.format;
        int quality = this.quality;
        String destination = MessageFormatter.join(new StringBuilder().append(this.directory), File.separator, destinationPath);
        File parentFile = (new File(destination)).getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        
        FileOutputStream stream = null;
        
        try {
            stream = new FileOutputStream(destination);
            Bitmap bitmap = BitmapScaler.scale(file, maxWidth, maxHeight);
            bitmap.compress(format, quality, stream);
        } catch (Throwable e) {
            if (stream != null) {
                stream.flush();
                stream.close();
            }
            throw e;
        }
        
        stream.flush();
        stream.close();
        
        return new File(destination);
    }
    
    /**
     * The output keeps the source file name, so a second image with the same name overwrites the
     * earlier output.
     */
    public final Flowable<File> compressAsync(File file) {
        String name = file.getName();
        ImageCompressTask task = new ImageCompressTask(this, file, name);
        return Flowable.defer(task);
    }
}
