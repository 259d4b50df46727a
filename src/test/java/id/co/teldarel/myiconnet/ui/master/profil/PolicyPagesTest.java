/*
 * Opens the terms screen and the privacy screen for a signed-in user and checks that each web view
 * loaded its own text rather than the other's. The helper shown blocks until a page has loaded
 * HTML and then returns that HTML. Because of this, both screens can be built before either one is
 * read.
 */
package id.co.teldarel.myiconnet.ui.master.profil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.profil.ketentuan.SyaratKetentuanActivity;
import id.co.teldarel.myiconnet.ui.master.profil.privasi.KebijakanPrivasiActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The terms page shows the terms; the privacy page shows the privacy policy (same endpoint, other type). */
@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Waits until the web view has recorded a loadDataWithBaseURL call, then returns its HTML;
     * reading any earlier would find a null record.
     */
    private static String shown(ShadowWebView page) {
        Backend.await(() -> page.getLastLoadDataWithBaseURL() != null);
        return page.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void termsAndPrivacyShowTheirOwnText() {
        MemberLogin.signIn("081234567803");
        SyaratKetentuanActivity terms = Robolectric.buildActivity(SyaratKetentuanActivity.class).setup().get();
        KebijakanPrivasiActivity privacy = Robolectric.buildActivity(KebijakanPrivasiActivity.class).setup().get();

        String termsText = shown(shadowOf((WebView) terms.findViewById(R.id.webview_layanan_content_ketentuan)));
        String privacyText = shown(shadowOf((WebView) privacy.findViewById(R.id.webview_content_kebijakan_privasi)));
        // Each page is checked for its own heading, so text swapped between the two pages fails
        // both assertions.
        assertTrue(termsText, termsText.contains("Syarat dan Ketentuan"));
        assertTrue(privacyText, privacyText.contains("Kebijakan Privasi"));
    }
}
