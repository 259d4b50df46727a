/*
 * Signs a member in, opens the home as type "1", switches the bottom navigation to the help tab,
 * and waits on the shared Backend until both help lists have their expected item counts. It then
 * taps each help control and checks which activity it starts. The private opened helper empties
 * the started-activity queue before every tap, so the intent it reads belongs to that tap alone.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivity;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.riwayat.RiwayatLaporanActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The member's help tab fills its most-asked questions and categories from bantuan/lihat; its buttons open the help screens. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theHelpTabShowsQuestionsAndCategoriesAndOpensTheHelpScreens() {
        MemberLogin.signIn("081234567801");
        MasterActivity master = Robolectric.buildActivity(MasterActivity.class,
                MasterActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "1")).setup().get();
        // Consumes any activity the home started during setup, so it is not later read as one
        // started by a help button.
        shadowOf(master).getNextStartedActivity();
        ((BottomNavigationView) master.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_bantuan);
        // The condition already holds, so this returns after one check; the fragment lookup below
        // relies on the tab switch having taken effect.
        Backend.await(() -> true);
        // The help screen is the primary navigation fragment of the nav host's child manager, not
        // a direct fragment of the activity.
        Fragment help = master.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView asked = help.getView().findViewById(R.id.rv_moust_asked);
        RecyclerView categories = help.getView().findViewById(R.id.rv_other_help);
        // The five most-asked questions and three categories are what the Backend serves for this
        // member; the counts stay the same once both are filled.
        Backend.await(() -> asked.getAdapter().getItemCount() == 5 && categories.getAdapter().getItemCount() == 3);

        assertEquals(5, asked.getAdapter().getItemCount());
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals(BuatLaporanActivity.class.getName(), opened(master, help, R.id.btn_create_report));
        assertEquals(RiwayatLaporanActivity.class.getName(), opened(master, help, R.id.btn_history_report));
        assertEquals(FaqActivity.class.getName(), opened(master, help, R.id.lbl_more_asked));
        assertEquals(KantorPelayananActivity.class.getName(), opened(master, help, R.id.layout_kantor_pelayanan_terdekat));
    }

    /**
     * Returns the class name of the activity started by tapping the view with the given id, or
     * null if that tap started none. The loop is needed because getNextStartedActivity removes one
     * intent per call.
     */
    private static String opened(MasterActivity master, Fragment help, int button) {
        while (shadowOf(master).getNextStartedActivity() != null) { }
        help.getView().findViewById(button).performClick();
        Intent next = shadowOf(master).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
