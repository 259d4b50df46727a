/*
 * Opens the home as member and as non-member, takes the fragment shown in the nav host, and calls
 * its onActivityResult directly with request code 2 and three result codes. Each time, the latest
 * toast is compared with the string resource expected for that code. toastFor clears ShadowToast
 * first so an earlier toast cannot be read as the answer, and dashboard picks the primary
 * navigation fragment of the nav host's child manager.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard;

import static id.co.teldarel.myiconnet.ui.master.dashboard.MemberDashboardTest.openHome;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.google.android.play.core.install.model.ActivityResult;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The in-app update result (request code 2) reaches the dashboards, which tell it in a toast. */
@RunWith(RobolectricTestRunner.class)
public class UpdateResultTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Null data is passed, so only the request and result codes reach the fragment.
     */
    static String toastFor(Fragment dashboard, int resultCode) {
        ShadowToast.reset();
        dashboard.onActivityResult(2, resultCode, null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The dashboard sits as the primary navigation fragment of the nav host's child manager, not
     * as a direct fragment of the activity.
     */
    static Fragment dashboard(MasterActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theMemberDashboardToastsEachUpdateResult() {
        MemberLogin.signIn("081234567801");
        // There is no wait for the Backend here; the toasts do not depend on loaded dashboard
        // data.
        Fragment member = dashboard(openHome("1"));

        // Expected texts come from the fragment's own getString, so they match whichever resources
        // the test resolves.
        assertEquals(member.getString(R.string.label_app_successful_update), toastFor(member, Activity.RESULT_OK));
        assertEquals(member.getString(R.string.label_app_update_canceled), toastFor(member, Activity.RESULT_CANCELED));
        // RESULT_IN_APP_UPDATE_FAILED is the Play Core install result code for a failed in-app
        // update.
        assertEquals(member.getString(R.string.label_app_update_it_was), toastFor(member, ActivityResult.RESULT_IN_APP_UPDATE_FAILED));
    }

    @Test
    public void theNonMemberDashboardToastsEachUpdateResult() {
        MemberLogin.signIn("081234567803");
        // Type "2" shows the non-member dashboard, which must toast the same three texts.
        Fragment nonMember = dashboard(openHome("2"));

        assertEquals(nonMember.getString(R.string.label_app_successful_update), toastFor(nonMember, Activity.RESULT_OK));
        assertEquals(nonMember.getString(R.string.label_app_update_canceled), toastFor(nonMember, Activity.RESULT_CANCELED));
        assertEquals(nonMember.getString(R.string.label_app_update_it_was), toastFor(nonMember, ActivityResult.RESULT_IN_APP_UPDATE_FAILED));
    }
}
