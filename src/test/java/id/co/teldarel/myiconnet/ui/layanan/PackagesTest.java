/*
 * Drives the member dashboard through Robolectric against the local backend and checks the offer
 * list and offer detail screens. memberHome signs a member in, builds the home screen and waits
 * until the upgrade-offer pager has pages. openList clicks a "more" label on that home and follows
 * the started intent into the list screen; openRow lays out the list and follows a clicked row
 * into the detail screen. next is the single hand-off between screens: it asserts the class of the
 * intent the previous screen started and builds that screen from the same intent, so each step
 * needs the previous screen to have just started something.
 */
package id.co.teldarel.myiconnet.ui.layanan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.offer.AddonOfferAdapter;
import app.offer.InternetOfferAdapter;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity;
import id.co.teldarel.myiconnet.ui.layanan.layananlist.LayananListActivity;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.MemberLogin;

/** Lists a dashboard's internet or add-on offers; shows one offer's detail from layanan/produk/detail. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once per class before any test, and every helper here talks to this backend.
        Backend.start();
    }

    private static MasterActivity memberHome() {
        MemberLogin.signIn("081234567801");
        MasterActivity home = Robolectric.buildActivity(MasterActivity.class,
                MasterActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "1")).setup().get();
        ViewPager offers = home.findViewById(R.id.view_pager_member_upgrade_offers);
        // A non-empty pager adapter means the dashboard has fetched its offers. openList and the
        // pager test both click only after this data has loaded.
        Backend.await(() -> offers.getAdapter() != null && offers.getAdapter().getCount() > 0);
        return home;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so a second call for the same
        // click would return null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup drives create, start and resume, so the new screen's own loading begins here.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static LayananListActivity openList(int moreLabel) {
        MasterActivity home = memberHome();
        home.findViewById(moreLabel).performClick();
        return next(home, LayananListActivity.class);
    }

    private static LayananDetailActivity openRow(LayananListActivity list, int row) {
        RecyclerView rows = list.findViewById(R.id.recycler_view_list_layanan);
        // Measuring and laying out at a fixed 1080x1920 makes RecyclerView bind its visible rows.
        // Without this, findViewHolderForAdapterPosition returns null and the click throws.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        return next(list, LayananDetailActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theMoreProductsListOpensAPackageDetail() {
        LayananListActivity list = openList(R.id.lbl_more_layanan_produk);
        RecyclerView rows = list.findViewById(R.id.recycler_view_list_layanan);
        assertTrue(rows.getAdapter() instanceof InternetOfferAdapter);
        // The products label leads to the internet adapter, which holds the two offers the backend
        // returns.
        assertEquals(2, rows.getAdapter().getItemCount());

        LayananDetailActivity detail = openRow(list, 0);
        WebView content = detail.findViewById(R.id.webview_layanan_content);
        // Detail content arrives asynchronously, so the asserts below hold only once the WebView
        // has received its HTML through loadDataWithBaseURL.
        Backend.await(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);

        assertEquals("NetNusa 35 Mbps", text(detail, R.id.lbl_nilai_baris_1));
        assertEquals("35", text(detail, R.id.lbl_bandwidth_detail_layanan));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_root_layanan_detail_layanan_internet).getVisibility());
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("Internet 35 Mbps untuk keluarga"));
    }

    @Test
    public void addOnsListInTheirOwnAdapterAndShowTheAddOnDetail() {
        LayananListActivity list = openList(R.id.lbl_more_layanan_addon);
        RecyclerView rows = list.findViewById(R.id.recycler_view_list_layanan);
        assertTrue(rows.getAdapter() instanceof AddonOfferAdapter);

        LayananDetailActivity detail = openRow(list, 0);
        // For an add-on row the internet section is hidden and the add-on section shown; the
        // detail screen holds both layouts.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_root_layanan_detail_layanan_internet).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_root_layanan_detail_layanan_addon).getVisibility());
    }

    @Test
    public void anOfferPageOnTheDashboardOpensItsDetail() {
        MasterActivity home = memberHome();
        ViewPager offers = home.findViewById(R.id.view_pager_member_upgrade_offers);
        // The pager creates its page views only after a measure and layout pass, here at 1080x600.
        // Child 0 is then the first offer page.
        offers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        offers.layout(0, 0, 1080, 600);
        offers.getChildAt(0).performClick();
        LayananDetailActivity detail = next(home, LayananDetailActivity.class);
        WebView content = detail.findViewById(R.id.webview_layanan_content);
        Backend.await(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);

        // Only the name's prefix is checked, so any offer on the first page passes.
        assertTrue(text(detail, R.id.lbl_nilai_baris_1).startsWith("NetNusa"));
    }
}
