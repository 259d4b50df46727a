/*
 * Drives the promotions screen against the test backend. After a member signs in, it waits for the
 * adapter to hold two promotions, lays the list out to read the first headline, taps that row and
 * builds the detail activity from the intent the tap started. The detail's title label and the
 * HTML its web view loaded are then checked; the await on the web view means that content may
 * arrive after setup has returned.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The promotions list; a tapped promotion's detail with its text. */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class, before the first test signs in.
        Backend.start();
    }

    @Test
    public void promotionsAreListedAndATappedOneShowsItsDetail() {
        MemberLogin.signIn("081234567803");
        PromoActivity screen = Robolectric.buildActivity(PromoActivity.class).setup().get();
        Backend.await(() -> screen.adapter.getItemCount() == 2);
        RecyclerView list = screen.findViewById(R.id.rv_promo);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would return null.
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        assertEquals("Pasang baru tanpa biaya instalasi", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_headline)).getText().toString());

        list.getChildAt(0).performClick();
        // Robolectric records the started intent but does not launch it, so the detail screen is
        // built from the popped intent by hand.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailPromoActivity.class.getName(), next.getComponent().getClassName());
        DetailPromoActivity detail = Robolectric.buildActivity(DetailPromoActivity.class, next).setup().get();
        ShadowWebView text = shadowOf((WebView) detail.findViewById(R.id.webview_promo));
        // The shadow keeps the last loadDataWithBaseURL call; it stays null until the detail
        // screen has handed its HTML to the web view.
        Backend.await(() -> text.getLastLoadDataWithBaseURL() != null);

        assertEquals("Gratis Biaya Pasang Juni", ((TextView) detail.findViewById(R.id.lbl_judul_promo)).getText().toString());
        assertTrue(text.getLastLoadDataWithBaseURL().data.contains("pelanggan baru"));
    }
}
