/*
 * Opens the payment methods screen for a signed-in member and works on the first method card,
 * which sits in a nested RecyclerView inside the first outer row. It reads that card's VA number
 * and checks that the copy button puts it on the clipboard. It then taps the card, builds the
 * instructions screen from the started intent, and expects that screen's web view HTML to contain
 * the same VA.
 */
package id.co.teldarel.myiconnet.ui.metode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.metode.detail.DetailMetodeBayarActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import testsupport.Backend;
import testsupport.MemberLogin;

/** Payment methods list, a VA number copied; the tapped method's instructions, which need the list's extra. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Lays the list out so that it creates child views, then returns the first one, which is null
     * if the adapter is empty.
     */
    private static View laidOut(RecyclerView list) {
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(0);
    }

    @Test
    public void aCopiedVaAndTheTappedMethodsInstructions() {
        MemberLogin.signIn("081234567801");
        MetodePembayaranActivity screen = Robolectric.buildActivity(MetodePembayaranActivity.class).setup().get();
        Backend.await(() -> screen.getAdapter().getItemCount() > 0);
        // Works at two levels: the outer list is laid out to get its first row, then the inner
        // rv_metode_bayar found in that row is laid out in turn to get its first card.
        View card = laidOut((RecyclerView) laidOut((RecyclerView) screen.findViewById(R.id.rv_pembayaran)).findViewById(R.id.rv_metode_bayar));
        String va = ((TextView) card.findViewById(R.id.lbl_no_va)).getText().toString();
        // A non-empty VA is required, because contains("") is always true and would let the final
        // check pass without testing anything.
        assertTrue(va.length() > 0);

        card.findViewById(R.id.btn_img_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Item 0 of the system clipboard's primary clip holds the text the copy button placed
        // there.
        assertEquals(va, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        card.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailMetodeBayarActivity.class.getName(), detail.getComponent().getClassName());
        DetailMetodeBayarActivity instructions = Robolectric.buildActivity(DetailMetodeBayarActivity.class, detail).setup().get();
        ShadowWebView page = shadowOf((WebView) instructions.findViewById(R.id.webview_detail_metode));
        Backend.await(() -> page.getLastLoadDataWithBaseURL() != null);
        // Finding the card's VA in the page ties the instructions to the data of the tapped
        // method.
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains(va));
    }
}
