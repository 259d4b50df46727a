/*
 * Drives three dashboard flows: tapping a product card, sending a technician rating and switching
 * to another linked customer id, using openHome, pages and rows from MemberDashboardTest.
 * loadedHome signs in the first member and waits until the member card pager has pages, so the
 * first two tests start from a filled dashboard. shown waits on the Backend until a fragment of
 * the asked type has a view, then returns the first fragment of that type. The last test signs in
 * a member with two linked ids and checks the payment-method screen follows the one picked.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard;

import static id.co.teldarel.myiconnet.ui.master.dashboard.MemberDashboardTest.openHome;
import static id.co.teldarel.myiconnet.ui.master.dashboard.MemberDashboardTest.pages;
import static id.co.teldarel.myiconnet.ui.master.dashboard.MemberDashboardTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.customer.CustomerIdSheet;
import app.customer.ProductDetailSheet;
import app.sheet.RatingBottomSheet;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.metode.MetodePembayaranActivity;
import id.co.teldarel.myiconnet.util.widget.ViewTitleBottom;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The sheets the member dashboard opens from a product card and a technician rating. */
@RunWith(RobolectricTestRunner.class)
public class MemberDashboardSheetsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Pages appear in the card pager only after the dashboard response is applied, so more than
     * zero pages marks the home as loaded.
     */
    private static MasterActivity loadedHome() {
        MemberLogin.signIn("081234567801");
        MasterActivity home = openHome("1");
        View root = home.findViewById(R.id.nested_scroll_view);
        Backend.await(() -> pages(root, R.id.view_pager_member_card) > 0);
        return home;
    }

    /**
     * Waiting for a view means requireView is safe on the result; null is returned only if no
     * fragment of the type remains after the wait.
     */
    private static <T extends Fragment> T shown(MasterActivity home, Class<T> type) {
        Backend.await(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) if (type.isInstance(fragment)) return type.cast(fragment);
        return null;
    }

    @Test
    public void aProductCardOpensItsDetailSheet() {
        // Tapping the first card page should open the product detail sheet for that card.
        MasterActivity home = loadedHome();
        ((ViewPager) home.findViewById(R.id.view_pager_member_card)).getChildAt(0).performClick();
        ProductDetailSheet sheet = shown(home, ProductDetailSheet.class);

        assertNotNull(sheet);
        // The sheet names the tapped card's product id (customer id plus product number).
        assertTrue(((ViewTitleBottom) sheet.requireView().findViewById(R.id.lbl_id_pelanggan)).getSubTitle().startsWith("532100000101-0"));
    }

    @Test
    public void aRatingIsSavedAndLeavesTheList() {
        MasterActivity home = loadedHome();
        View root = home.findViewById(R.id.nested_scroll_view);
        ((RecyclerView) home.findViewById(R.id.rv_rating)).getChildAt(0).performClick();
        // Tapping the first rating row opens the rating sheet, where a comment is typed and sent.
        RatingBottomSheet sheet = shown(home, RatingBottomSheet.class);
        ((EditText) sheet.requireView().findViewById(R.id.edt_comment)).setText("Cepat dan ramah");
        sheet.requireView().findViewById(R.id.btn_kirim).findViewById(R.id.layout_main).performClick();
        // A sent rating leaves the list; the wait ends once rows reports zero, which it also does
        // when no adapter is set.
        Backend.await(() -> rows(root, R.id.rv_rating) == 0);

        assertEquals(0, rows(root, R.id.rv_rating));
        // With its only rating gone, the whole technician-rating section is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.view_rating_petugas).getVisibility());
    }

    /** Picking another linked customer id reloads the dashboard for it. */
    @Test
    public void anotherCustomerIdReloadsTheDashboard() {
        // This member has two linked customer ids, and the dashboard first shows 532100000202.
        MemberLogin.signIn("081234567802");
        MasterActivity home = openHome("1");
        TextView memberId = home.findViewById(R.id.text_member_id);
        Backend.await(() -> "532100000202".contentEquals(memberId.getText()));
        home.findViewById(R.id.view_id_pelanggan).performClick();
        CustomerIdSheet sheet = shown(home, CustomerIdSheet.class);
        RecyclerView ids = sheet.requireView().findViewById(R.id.rv_id_pelanggan);
        // The sheet's list must have laid out both id rows before the second one can be tapped.
        Backend.await(() -> ids.getChildCount() == 2);
        // Row index 1 is the other id, 532100000101, so the dashboard should reload for it.
        ids.getChildAt(1).performClick();
        Backend.await(() -> "532100000101".contentEquals(memberId.getText()));

        assertEquals("532100000101", memberId.getText().toString());
        // The payment-method list asks with no body: the backend answers for the picked customer.
        MetodePembayaranActivity methods = Robolectric.buildActivity(MetodePembayaranActivity.class).setup().get();
        Backend.await(() -> methods.getAdapter().getItemCount() > 0);
        // A virtual-account number ending in the picked id shows the Backend answered for the
        // switched customer.
        assertTrue(methods.getAdapter().items.get(0).getItem().get(0).getNoVa().endsWith("532100000101"));
    }
}
