/*
 * Starts the backend once for the class, signs a seed member in and opens the brand screen. It
 * waits until the screen's web view has been handed HTML, then checks the label text and the
 * content.
 */
package id.co.teldarel.myiconnet.ui.tentangmyiconnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import id.co.iconpln.icrm.customer.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The brand information screen shows the title and the HTML text the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class BrandInformationTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void titleAndTextOfTheBrandArrive() {
        MemberLogin.signIn("081234567803");
        TentangMyIconnetActivity screen = Robolectric.buildActivity(TentangMyIconnetActivity.class).setup().get();
        ShadowWebView text = shadowOf((WebView) screen.findViewById(R.id.webview_detail_myiconnet));
        // The screen loads its text asynchronously, and await runs the main looper until
        // loadDataWithBaseURL has been called. If ten seconds pass first,
        // getLastLoadDataWithBaseURL stays null and reading its data below throws.
        Backend.await(() -> text.getLastLoadDataWithBaseURL() != null);

        assertEquals("Tentang Layanan Internet Kami", ((TextView) screen.findViewById(R.id.lbl_detail_tentang_myiconnet)).getText().toString());
        String html = text.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Internet rumah tanpa kuota"));
    }
}
