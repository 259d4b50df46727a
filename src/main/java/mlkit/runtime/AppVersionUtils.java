/*
 * Reads the installed package's version code as a string through the package manager. When the
 * package lookup fails, it writes an error-level log entry and returns an empty string.
 */
package mlkit.runtime;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * Application version code extractor
 */
public final class AppVersionUtils {
    public static final GmsLogger LOGGER = new GmsLogger("CommonUtils", "");


    private AppVersionUtils() {
    }

    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            GmsLogger logger = LOGGER;
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            if (logger.canLog(6)) {
                logger.e("CommonUtils", message);
            }
            // Callers see failure as an empty string, never null.
            return "";
        }
    }
}
