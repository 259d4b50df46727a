/*
 * Each test builds the splash screen under Robolectric, lets its delayed task run and then reads
 * which activity it asked to start.
 */
package id.co.teldarel.myiconnet.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.orhanobut.hawk.Hawk;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.splash.welcome.WelcomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher screen, built and injected through AppController, routes by the stored login flag. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private Intent routeAfterDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This moves the paused main looper's clock two seconds ahead so that the delayed routing
        // runs. A longer splash delay would leave no started activity, and the test would fail on
        // a null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutALoginTheWelcomeSlidesFollow() {
        assertEquals(WelcomeActivity.class.getName(), routeAfterDelay().getComponent().getClassName());
    }

    @Test
    public void aStoredLoginGoesStraightHome() {
        // The key and the Boolean value have to match what the splash screen reads from Hawk.
        Hawk.put("is_login", true);
        assertEquals(MasterActivity.class.getName(), routeAfterDelay().getComponent().getClassName());
    }
}
