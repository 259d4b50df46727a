/*
 * Runs the app end to end without being a test case. The class-level setup starts BackendStub and
 * publishes its URL in the backend.url property before any activity is built, and the teardown
 * stops it. The one method builds the splash screen and, for at most five screens, lets the main
 * looper run, prints every visible non-empty text, then builds the activity that screen started
 * next.
 */
package id.co.teldarel.myiconnet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendStub;
import id.co.teldarel.myiconnet.ui.splash.SplashActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the stand-in backend, points the app at it, launches the
 * launcher activity through AppController under Robolectric and prints what each screen it reaches
 * shows. Not a test: surefire runs it only when named with -Dtest=ProgramStart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend.port system property picks the port, 0 when unset. backend.url must be set
        // here, before the first activity exists, for the app to find the backend.
        backend = BackendStub.start(Integer.getInteger("backend.port", 0));
        System.setProperty("backend.url", backend.url());
        System.out.println("backend stand-in at " + backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void run() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int hop = 0; hop < 5 && screen != null; hop++) {
            // Lets main-thread work posted up to three seconds ahead run, so a screen that moves
            // on after a delay has done so before its texts and next intent are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== " + screen.getClass().getSimpleName() + " shows: " + texts(screen.getWindow().getDecorView()));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // A missing intent, or one without an explicit component, ends the walk, because only
            // a named activity class can be built here.
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                System.out.println("== next screen not found: " + next.getComponent().getClassName());
                screen = null;
            }
        }
    }

    /**
     * Depth first. A view that isn't VISIBLE adds nothing, and neither do its children. Otherwise
     * a TextView's non-empty text comes before its children's texts, in child order.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
