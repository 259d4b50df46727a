package util;

import o8.p_2;
import o8.q_2;
import o8.r_2;
import o8.x_2;

/**
 * Reports a non-fatal error and logs the message with an elapsed timestamp.
 */
public final class CrashReporter {

        // Hands the exception and the message to the crash reporting backend
        public void recordNonFatal(Exception ex, String message) {
            // The reported exception is new, so its stack trace starts here; the passed one is
            // only printed.
            Exception nonFatalEx = new Exception(message);

            n9.a_2 instance = n9.a_2.a;
            p_2 controller = d8.a_2.l(instance).a.g;
            Thread currentThread = Thread.currentThread();
            long cTime = System.currentTimeMillis();
            o8.f_2 worker = controller.d;
            r_2 recordTask = new r_2(controller, cTime, nonFatalEx, currentThread);
            worker.b(new o8.g_2(recordTask));

            x_2 core = d8.a_2.l(instance).a;
            long currentTimestamp = System.currentTimeMillis() - core.d;
            p_2 logController = core.g;
            logController.d.b(new q_2(logController, currentTimestamp, message));

            ex.printStackTrace();
        }
    }
