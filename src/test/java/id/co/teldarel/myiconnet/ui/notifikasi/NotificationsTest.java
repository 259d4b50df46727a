/*
 * Builds the main screen for a signed-in member, taps the notification tile and builds the
 * notification list from the intent it started. The list is laid out with exact 1080 by 1920
 * measure specs so that its first row has a view holder. The test then checks the toolbar title,
 * an item count of eight and the first row's title. Clicking that row must start nothing new.
 */
package id.co.teldarel.myiconnet.ui.notifikasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The member dashboard's notification tile opens the notification list with the rows the presenter holds. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theNotificationTileListsTheNotifications() {
        MemberLogin.signIn("081234567801");
        MasterActivity home = Robolectric.buildActivity(MasterActivity.class,
                MasterActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "1")).setup().get();
        home.findViewById(R.id.layout_member_notification).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NotifikasiActivity.class.getName(), next.getComponent().getClassName());
        NotifikasiActivity screen = Robolectric.buildActivity(NotifikasiActivity.class, next).setup().get();

        RecyclerView rows = screen.findViewById(R.id.rv_notif);
        // A raw int such as 1000 decodes as an UNSPECIFIED measure spec, whereas EXACTLY pins the
        // list to 1080 by 1920.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; the layout
        // call above ensures that position 0 is.
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Notifikasi", ((TextView) screen.findViewById(R.id.txt_member_toolbar_title)).getText().toString());
        assertEquals(8, rows.getAdapter().getItemCount());
        assertEquals("Pembayaran", ((TextView) first.findViewById(R.id.lbl_title_notifikasi)).getText().toString());

        // Peeking does not consume, so finding the same object before and after the click, whether
        // it is null or an earlier intent, shows that the click started no activity.
        Intent before = shadowOf(screen).peekNextStartedActivity();
        first.performClick();
        assertSame(before, shadowOf(screen).peekNextStartedActivity());
    }
}
