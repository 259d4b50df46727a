/*
 * Opens the welcome screen, checks its pager adapter and turns to the last page. It then runs the
 * main looper before reading the started activity and the finishing state.
 */
package id.co.teldarel.myiconnet.ui.splash.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two welcome slides show, and reaching the second one moves on to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSlidesTest {

    @Test
    public void theSecondSlideLeadsToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.view_pager_welcome_selider);
        assertEquals(2, pager.getAdapter().getCount());

        // Index 1 is the second and last page, since the adapter count checked above is 2.
        pager.setCurrentItem(1);
        // 700 milliseconds of looper time lets any delayed hand-off after the page change run. A
        // longer delay in the activity would leave no started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
