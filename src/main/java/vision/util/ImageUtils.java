/*
 * A static block builds a GmsLogger and the single shared instance; the private constructor keeps
 * that instance the only one.
 */
package vision.util;

import com.google.android.gms.common.internal.GmsLogger;

public final class ImageUtils {
    public static ImageUtils instance;

    static {
        new GmsLogger("MLKitImageUtils", "");
        instance = new ImageUtils();
    }

    private ImageUtils() {
    }

}
