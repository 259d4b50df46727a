/*
 * Wraps the SharedPreferences file named "sPrefs", opened with mode 0, which is
 * Context.MODE_PRIVATE. Callers read and write through the public preferences field.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {

    public final SharedPreferences preferences;

    public final static AppPreferencesCompanion companion = new AppPreferencesCompanion();

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("sPrefs", 0);
    }

    public static final class AppPreferencesCompanion {
        private AppPreferencesCompanion() {}
    }
}
