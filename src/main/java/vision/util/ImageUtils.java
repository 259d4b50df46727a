package vision.util;

import logging.Logger;

public final class ImageUtils {
    public static ImageUtils instance;

    static {
        new Logger("MLKitImageUtils", "");
        // Single instance made at class load; the private constructor prevents any others.
        instance = new ImageUtils();
    }

    private ImageUtils() {
    }

}
