// Stand-in for FirebaseCrashlytics (com.google.firebase:firebase-crashlytics), which no registry here
// serves: only the members the app calls. Reports go to the device log instead of a crash server.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
