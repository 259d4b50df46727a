/*
 * Covers the profile tab of the main screen, once for a member and once for a non-member.
 * profileTab signs in, builds MasterActivity with the user type in its intent, switches the bottom
 * navigation to the profile tab and clears the intents recorded so far. assertRowsOpen then clicks
 * rows and matches each popped intent against the expected screen. The non-member test goes on to
 * link a customer through the e-mail OTP dialog, using LinkCustomerTest's helpers. It finally logs
 * out, which must open the login screen and remove the stored user.
 */
package id.co.teldarel.myiconnet.ui.master.profil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.orhanobut.hawk.Hawk;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungActivity;
import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.LinkCustomerTest;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.master.profil.about.Aboutctivity;
import id.co.teldarel.myiconnet.ui.master.profil.ketentuan.SyaratKetentuanActivity;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.InfoLanggananActivity;
import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalActivity;
import id.co.teldarel.myiconnet.ui.master.profil.privasi.KebijakanPrivasiActivity;
import id.co.teldarel.myiconnet.ui.master.profil.tentang.TentangActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The member profile tab shows the user and each row opens its screen; the same for the non-member tab, whose link button links a customer by e-mail OTP and whose last row logs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * type goes straight into MasterActivity.newIntent; the member test passes "1" and the
     * non-member test passes "2", each with its own signed-in number.
     */
    private static MasterActivity profileTab(String phone, String type) {
        MemberLogin.signIn(phone);
        MasterActivity master = Robolectric.buildActivity(MasterActivity.class,
                MasterActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
        ((BottomNavigationView) master.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_profil);
        // Idling the main looper runs whatever the tab switch queued, so the profile fragment's
        // views can be found afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the intents started during setup, so the first getNextStartedActivity in
        // assertRowsOpen returns the first row's intent and not an earlier one.
        shadowOf(master).clearNextStartedActivities();
        return master;
    }

    /**
     * rows and screens must have equal length and matching order. If a row starts no activity,
     * getNextStartedActivity returns null and the test fails with a NullPointerException rather
     * than an assertion message.
     */
    private static void assertRowsOpen(MasterActivity master, int[] rows, Class<?>[] screens) {
        for (int i = 0; i < rows.length; i++) {
            master.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(master).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void memberProfileShowsTheUserAndItsRowsOpenTheirScreens() {
        MasterActivity master = profileTab("081234567801", "1");
        assertEquals("Budi Santoso", ((TextView) master.findViewById(R.id.txt_member_profile_toolbar_title)).getText().toString());
        assertEquals("532100000101", ((TextView) master.findViewById(R.id.text_member_id)).getText().toString());

        assertRowsOpen(master,
                new int[] {R.id.view_informasi_data, R.id.view_informasi_langganan, R.id.view_akun_terhubung, R.id.view_tentang_myiconnet,
                        R.id.view_about_app, R.id.view_syarat_ketentuan, R.id.view_kebijakan_privasi},
                new Class<?>[] {PersonalActivity.class, InfoLanggananActivity.class, AkunTerhubungActivity.class, TentangActivity.class,
                        Aboutctivity.class, SyaratKetentuanActivity.class, KebijakanPrivasiActivity.class});
    }

    @Test
    public void nonMemberProfileShowsTheVersionAndItsRowsOpenTheirScreens() {
        MasterActivity master = profileTab("081234567803", "2");
        assertEquals("Andi Wijaya", ((TextView) master.findViewById(R.id.txt_member_profile_toolbar_title)).getText().toString());
        assertEquals("Versi 1.0", ((TextView) master.findViewById(R.id.lbl_version_name)).getText().toString());

        assertRowsOpen(master,
                new int[] {R.id.view_syarat_ketentuan, R.id.view_kebijakan_privasi, R.id.view_about_app, R.id.view_informasi_data},
                new Class<?>[] {SyaratKetentuanActivity.class, KebijakanPrivasiActivity.class, Aboutctivity.class, PersonalActivity.class});

        // The click goes to the inner layout_main view of the link button rather than to the
        // button view itself.
        master.findViewById(R.id.btn_hubungkan_member).findViewById(R.id.layout_main).performClick();
        // The click opens a dialog, which getLatestDialog returns; choosing its e-mail option
        // leads into the OTP flow that the LinkCustomerTest helpers then drive.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_otp_email).performClick();
        LinkCustomerTest.sendRequest("siti.rahma@contoh.co.id");
        // The linked customer id is read from the first service entry of the UserDto that
        // linkByOtp returns.
        assertEquals("532100000202", LinkCustomerTest.linkByOtp(master, "siti.rahma@contoh.co.id").getListLayanan().get(0).getIdPelanggan());

        master.findViewById(R.id.btn_logout).performClick();
        // Logout completes asynchronously, so the test peeks without consuming until an intent is
        // there, and only then pops it for the check.
        Backend.await(() -> shadowOf(master).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(master).getNextStartedActivity().getComponent().getClassName());
        // Hawk returns the default null only when no UserDto is stored, so this shows that logout
        // removed the user.
        assertNull(Hawk.get("UserDto", null));
    }
}
