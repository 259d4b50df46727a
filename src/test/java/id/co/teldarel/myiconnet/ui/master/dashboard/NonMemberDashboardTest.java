/*
 * Signs in the non-member 081234567803, opens home type "2" and waits until the banner title has
 * text, which marks the response as applied. It then checks the banner and id texts, the
 * hot-product page count and which sections are shown. openHome and pages come from
 * MemberDashboardTest.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard;

import static id.co.teldarel.myiconnet.ui.master.dashboard.MemberDashboardTest.openHome;
import static id.co.teldarel.myiconnet.ui.master.dashboard.MemberDashboardTest.pages;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;
import testsupport.MemberLogin;

/** A user without a customer account gets the banner, hot products, promos and news from dashboard/lihat. */
@RunWith(RobolectricTestRunner.class)
public class NonMemberDashboardTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theNonMemberHomeShowsWhatTheBackendOffers() {
        MemberLogin.signIn("081234567803");
        MasterActivity home = openHome("2");
        View root = home.findViewById(R.id.nested_scroll_view);
        TextView title = home.findViewById(R.id.lbl_title_banner_non_member);
        Backend.await(() -> title.getText().length() > 0);

        assertEquals("Internet Cepat untuk Rumah Anda", title.getText().toString());
        // Without a customer account the id field shows this fixed label instead of an id.
        assertEquals("Belum Berlangganan", ((TextView) home.findViewById(R.id.text_member_id)).getText().toString());
        // The three hot products fill the same upgrade-offers pager the member home uses for its
        // offers.
        assertEquals(3, pages(root, R.id.view_pager_member_upgrade_offers));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_promo_non_member).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_member_whats_top_new).getVisibility());
        // The Backend gives this user nothing to track, so the tracking list stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.view_list_tracking_non_member).getVisibility());
    }
}
