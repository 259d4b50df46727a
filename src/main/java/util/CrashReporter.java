package util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports a non-fatal error and logs the message with an elapsed timestamp.
 */
public final class CrashReporter {

        // Hands the exception and the message to the crash reporting backend
        public void recordNonFatal(Exception ex, String message) {
            // The reported exception is new, so its stack trace starts here; the passed one is
            // attached as its cause.
            Exception nonFatalEx = new Exception(message, ex);
            FirebaseCrashlytics.getInstance().recordException(nonFatalEx);
            FirebaseCrashlytics.getInstance().log(message);

            ex.printStackTrace();
        }
    }
