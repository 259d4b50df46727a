package mlkit.runtime;

import android.content.Context;
import android.content.pm.PackageManager;

import gmscommon.Logger;

/**
 * Application version code extractor
 */
public final class AppVersionUtils {
    public static final Logger LOGGER = new Logger("CommonUtils", "");


    private AppVersionUtils() {
    }

    /**
     * Returns the versionCode as text; a missing package is logged at error level and yields an
     * empty string instead of throwing.
     */
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger logger = LOGGER;
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            if (logger.isLoggable(6)) {
                logger.error(message);
            }
            return "";
        }
    }
}
