/*
 * Runnable that post-processes an already loaded bitmap and then passes it on for display. run
 * logs the loading info, reads the ImageOptions stored in the loading info's e field, and applies
 * its processor. It wraps the result in a DisplayBitmapTask and hands that task to ImageDisplayer
 * along with the display options, the handler and the engine.
 */
package app.image;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.android.material.datepicker.c_2;

import app.log.Logger;
import app.stream.DataSource;

public final class ProcessAndDisplayImageTask implements Runnable {

    public final ImageEngine imageEngine;
    public final Bitmap bitmap;

    public final c_2 loadingInfo;
    public final Handler handler;

    public ProcessAndDisplayImageTask(ImageEngine imageEngine, Bitmap bitmap,c_2 loadingInfo, Handler handler) {
        this.imageEngine = imageEngine;
        this.bitmap = bitmap;
        this.loadingInfo = loadingInfo;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The loading info's b field is cast to String and used only for this log line.
        Logger.debug("PostProcess image before displaying [%s]", (String) loadingInfo.b);

        // Runs the processor on the loaded bitmap on this thread and tags the result as a
        // memory-cache source.
        Bitmap processedBitmap = ((ImageOptions) loadingInfo.e).processor.process(bitmap);
        DisplayBitmapTask displayBitmapTask = new DisplayBitmapTask(processedBitmap, loadingInfo, imageEngine, DataSource.MEMORY_CACHE);
        // The ImageOptions are read a second time here, this time for their display options rather
        // than the processor.
        ImageDisplayer.display(displayBitmapTask, ((ImageOptions) loadingInfo.e).displayOptions, handler, imageEngine);
    }
}
