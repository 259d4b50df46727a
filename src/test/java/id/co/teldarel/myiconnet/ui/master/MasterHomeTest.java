/*
 * Checks which navigation graph the home screen loads after a full Google login, and that the
 * bottom bar switches between tabs. homeAfterLogin reuses GoogleLoginTest's sign-in, takes the
 * home intent the login screen started and builds home from it. shownTab reads the current tab as
 * the primary navigation fragment of the nav host's child manager. The main looper is idled after
 * each navigation because fragment transactions run as posted work.
 */
package id.co.teldarel.myiconnet.ui.master;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.login.GoogleLoginTest;
import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import id.co.teldarel.myiconnet.ui.master.aktifitas.AktifitasMemberFragment;
import id.co.teldarel.myiconnet.ui.master.bantuan.BantuanMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;
import id.co.teldarel.myiconnet.ui.master.profil.ProfilMemberFragment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;

/** Home after a login holds the graph of the user's type, and the bottom bar switches its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MasterHomeTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Logs in through the login screen and opens the home screen it starts. */
    private MasterActivity homeAfterLogin(String email) throws Exception {
        LoginActivity login = GoogleLoginTest.signInWithGoogle(email);
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        MasterActivity master = Robolectric.buildActivity(MasterActivity.class, home).setup().get();
        // Idling lets the nav host commit its start destination before shownTab reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return master;
    }

    private static Fragment shownTab(MasterActivity master) {
        NavHostFragment host = (NavHostFragment) master.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // NavHostFragment marks the destination it shows as the primary navigation fragment, so
        // this returns the visible tab.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aMemberGetsTheMemberTabsAndTheBarSwitchesThem() throws Exception {
        MasterActivity master = homeAfterLogin("budi.santoso@contoh.co.id");
        assertEquals(DashboardMemberFragment.class, shownTab(master).getClass());

        BottomNavigationView bar = master.findViewById(R.id.bottom_navigation);
        // The two arrays are paired by index. The last step returns to the dashboard, which checks
        // that switching back works too.
        int[] tabs = {R.id.navigation_aktifitas, R.id.navigation_bantuan, R.id.navigation_profil, R.id.navigation_dashboard};
        Class<?>[] shown = {AktifitasMemberFragment.class, BantuanMemberFragment.class, ProfilMemberFragment.class, DashboardMemberFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            bar.setSelectedItemId(tabs[i]);
            // Without idling, the fragment swap has not run yet and the previous tab would still
            // be reported.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], shownTab(master).getClass());
        }
    }

    @Test
    public void aUserWithoutACustomerIdGetsTheNonMemberGraph() throws Exception {
        // The backend holds this user without a customer id, and home is expected to load the
        // non-member dashboard for it.
        MasterActivity master = homeAfterLogin("andi.wijaya@contoh.co.id");
        assertEquals(DashboardNonMemberFragment.class, shownTab(master).getClass());
    }
}
