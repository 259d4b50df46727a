/*
 * CameraX analyzer that processes at most one frame per second. For a due frame it copies the
 * first plane's bytes, converts each to an unsigned value and averages them. Every frame, due or
 * not, is closed at the end so the camera can deliver the next one.
 */
package util;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class FrameThrottleAnalyzer implements ImageAnalysis.Analyzer {

    /**
     * Milliseconds of the last processed frame; starting at 0 makes the first frame always due.
     */
    public long lastAnalysisTime;

    @Override
    public void analyze(ImageProxy image) {
        long currentTime = System.currentTimeMillis();
        // Handle at most one frame per second
        if (currentTime - lastAnalysisTime >= TimeUnit.SECONDS.toMillis(1L)) {
            ImageProxy.PlaneProxy planeProxy = image.getPlanes()[0];  // Get the first plane
            ByteBuffer buffer = planeProxy.getBuffer();
            ((Buffer) buffer).rewind();
            int remaining = buffer.remaining();
            byte[] pixels = new byte[remaining];
            buffer.get(pixels);
            ArrayList<Integer> list = new ArrayList<>(remaining);
            for (int j = 0; j < remaining; j++) {
                int posEight = 0xFF;
                // Masking with 0xFF maps a signed byte such as -1 to 255, keeping values in 0 to
                // 255.
                list.add(posEight & pixels[j]);
            }
            CollectionsKt.averageOfInt(list);

            lastAnalysisTime = currentTime;
        }
        image.close();
    }

}
