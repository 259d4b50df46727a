/*
 * Exercises the history tab of the home screen for a member and a non-member. openHistory signs a
 * phone in, builds home for the given user type, switches the bottom bar to the activity tab and
 * waits for its pager. rows reads an item count and treats a missing list or adapter as zero, so
 * it can be polled while screens are still loading. showBills clicks the billing tab header and
 * waits for the billing list view; tests then poll rows or check the empty state.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import app.customer.ActivationTrackingSheet;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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

/** The history tab's two pages, the activity list and the billing list. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static MasterActivity openHistory(String phone, String type) {
        MemberLogin.signIn(phone);
        MasterActivity home = Robolectric.buildActivity(MasterActivity.class,
                MasterActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
        // Type "2" opens the non-member home, and only that path waits for the banner before
        // leaving.
        if ("2".equals(type)) {
            // As a user would, leave home once its banner has loaded: the banner's image callback
            // expects the home tab's view.
            Backend.await(() -> home.findViewById(R.id.layout_banner_non_member_card).getBackground() instanceof BitmapDrawable
                    && ((TextView) home.findViewById(R.id.lbl_title_banner_non_member)).getText().length() > 0);
        }
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_aktifitas);
        // The pager exists once the tab fragment's view is inflated.
        Backend.await(() -> home.findViewById(R.id.view_pager_aktifitas) != null);
        return home;
    }

    private static int rows(MasterActivity home, int id) {
        RecyclerView list = home.findViewById(id);
        // Returning 0 instead of throwing lets Backend.await poll before the view or its data
        // exists.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void showBills(MasterActivity home) {
        home.findViewById(R.id.layout_riwayat_tagihan_tab).performClick();
        Backend.await(() -> home.findViewById(R.id.recycler_view_billing_history) != null);
    }

    @Test
    public void theHistoryTabHoldsActivitiesThenBills() {
        MasterActivity home = openHistory("081234567801", "1");
        ViewPager2 pager = home.findViewById(R.id.view_pager_aktifitas);

        // The pager has two pages, the activity list at 0 and the billing list at 1. Clicking the
        // billing header moves it to 1.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        showBills(home);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void activitiesComeFromTheBackend() {
        MasterActivity home = openHistory("081234567801", "1");
        // The test waits for any row, then asserts exactly 2, so the backend's full activity list
        // must have arrived.
        Backend.await(() -> rows(home, R.id.rv_rincian) > 0);

        assertEquals(2, rows(home, R.id.rv_rincian));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rv_rincian).getVisibility());
    }

    @Test
    public void aMemberSeesTheBillsOfTheActiveProduct() {
        MasterActivity home = openHistory("081234567801", "1");
        showBills(home);
        Backend.await(() -> rows(home, R.id.recycler_view_billing_history) > 0);

        // The member's active product has three bills at the backend.
        assertEquals(3, rows(home, R.id.recycler_view_billing_history));
    }

    @Test
    public void aNonMemberGetsTheNoBillsState() {
        MasterActivity home = openHistory("081234567803", "2");
        showBills(home);

        // No rows are awaited here: for a non-member the empty state shows, with its text taken
        // from the non-member string resource.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_no_riwayat_tagihan).getVisibility());
        assertEquals(home.getString(R.string.label_non_member_no_tagihan),
                ((TextView) home.findViewById(R.id.lbl_empty_desc_riwayat_tagihan)).getText().toString());
    }

    /** An activity opens the progress sheet with the ticket's steps from dashboard/tracking. */
    @Test
    public void anActivityOpensItsProgressSheet() {
        MasterActivity home = openHistory("081234567801", "1");
        // getChildCount counts laid-out item views, so this waits until the first row is actually
        // on screen to be clicked.
        Backend.await(() -> home.findViewById(R.id.rv_rincian) != null && ((RecyclerView) home.findViewById(R.id.rv_rincian)).getChildCount() > 0);
        ((RecyclerView) home.findViewById(R.id.rv_rincian)).getChildAt(0).performClick();
        // The sheet is added to the activity's fragment manager, and its presence is the signal
        // that the row click took effect.
        Backend.await(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ActivationTrackingSheet));

        ActivationTrackingSheet sheet = (ActivationTrackingSheet) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActivationTrackingSheet).findFirst().get();
        RecyclerView steps = sheet.requireView().findViewById(R.id.recycler_view_activation_tracking);
        // Only at least two steps are required, not an exact number.
        assertTrue(steps.getAdapter().getItemCount() >= 2);
    }
}
