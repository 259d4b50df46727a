/*
 * Signs in member 081234567801, opens the home and compares each dashboard section with what the
 * Backend serves; the second test stops the Backend and reopens the home to check the same
 * sections fill without it. openHome, pages and rows are package-visible helpers imported by the
 * other dashboard tests. pages and rows return 0 while a pager or list has no adapter, so waits
 * can poll them before loading ends.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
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

/** The member home asks dashboard/lihat and fills its cards, offers, add-ons, promos, news, ratings and customer id. */
@RunWith(RobolectricTestRunner.class)
public class MemberDashboardTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * The type string goes to newIntent; these tests pass "1" for the member home and "2" for the
     * non-member home.
     */
    static MasterActivity openHome(String type) {
        return Robolectric.buildActivity(MasterActivity.class, MasterActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    static int pages(View root, int id) {
        ViewPager pager = root.findViewById(id);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theDashboardFillsEverySectionFromTheBackend() {
        MemberLogin.signIn("081234567801");
        MasterActivity home = openHome("1");
        View root = home.findViewById(R.id.nested_scroll_view);
        TextView memberId = home.findViewById(R.id.text_member_id);
        // Card pages appear only once the response is applied, so this wait marks the whole
        // dashboard as filled.
        Backend.await(() -> pages(root, R.id.view_pager_member_card) > 0);

        assertEquals("532100000101", memberId.getText().toString());
        assertEquals(2, pages(root, R.id.view_pager_member_card));
        assertEquals(2, pages(root, R.id.view_pager_member_upgrade_offers));
        assertEquals(2, pages(root, R.id.view_pager_member_upgrade_offers_addon));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_member_whats_new).getVisibility());
        // This member's response yields exactly one pending rating and no tracking list.
        assertEquals(1, rows(root, R.id.rv_rating));
        assertEquals(View.GONE, home.findViewById(R.id.view_list_tracking).getVisibility());
    }

    @Test
    public void whenTheRequestFailsTheStoredCopyShows() throws Exception {
        MemberLogin.signIn("081234567801");
        // The first, online load is what leaves a stored copy for the offline open below.
        MasterActivity online = openHome("1");
        View first = online.findViewById(R.id.nested_scroll_view);
        Backend.await(() -> pages(first, R.id.view_pager_member_card) > 0);
        // Stopping the Backend makes the next home's request fail.
        Backend.stop();
        try {
            MasterActivity offline = openHome("1");
            View root = offline.findViewById(R.id.nested_scroll_view);
            // There is no view change to wait for, so the poll simply runs until two seconds pass,
            // giving the failed request time to end and the stored data time to show.
            long refused = System.currentTimeMillis() + 2000;
            Backend.await(() -> System.currentTimeMillis() > refused);

            // The same id, card count, offer count and rating count as online show the screen fell
            // back to the stored copy.
            assertEquals("532100000101", ((TextView) offline.findViewById(R.id.text_member_id)).getText().toString());
            assertEquals(2, pages(root, R.id.view_pager_member_card));
            assertEquals(2, pages(root, R.id.view_pager_member_upgrade_offers));
            assertEquals(1, rows(root, R.id.rv_rating));
        } finally {
            // Restarted in finally so that later tests find the Backend running even when an
            // assertion above fails.
            Backend.start();
        }
    }
}
