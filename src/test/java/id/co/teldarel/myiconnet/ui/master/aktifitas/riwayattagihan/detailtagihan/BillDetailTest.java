/*
 * Follows a bill from the member's billing history into its detail screen and through the download
 * button. The history row's amount is read before the click, so the receipt's total can be
 * compared with it later. The started detail intent is built into the detail screen, whose fields
 * are checked against the backend's bill. The download click writes a PDF under the app's external
 * Downloads folder and then starts a share chooser wrapping an ACTION_SEND for that file through
 * the app's provider authority.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.detailtagihan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.util.widget.ViewTitleBottom;
import java.io.File;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.MemberLogin;
import testsupport.Backend;

/** A bill picked in the billing history shows its detail and shares its one-page PDF receipt. */
@RunWith(RobolectricTestRunner.class)
public class BillDetailTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theLatestBillShowsItsBreakdownAndSharesItsReceipt() throws Exception {
        MemberLogin.signIn("081234567801");
        MasterActivity home = Robolectric.buildActivity(MasterActivity.class,
                MasterActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "1")).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_aktifitas);
        // The billing tab header exists only after the activity tab's view is inflated.
        Backend.await(() -> home.findViewById(R.id.layout_riwayat_tagihan_tab) != null);
        home.findViewById(R.id.layout_riwayat_tagihan_tab).performClick();
        Backend.await(() -> {
            RecyclerView bills = home.findViewById(R.id.recycler_view_billing_history);
            // Waits for at least one laid-out row, since child 0 is clicked below.
            return bills != null && bills.getChildCount() > 0;
        });
        View latest = ((RecyclerView) home.findViewById(R.id.recycler_view_billing_history)).getChildAt(0);
        // Read now, while the history row is on hand, for the receipt comparison after the detail
        // screen opens.
        String paid = ((TextView) latest.findViewById(R.id.lbl_jumlah_bayar)).getText().toString();
        latest.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailTagihanActivity.class.getName(), open.getComponent().getClassName());

        DetailTagihanActivity detail = Robolectric.buildActivity(DetailTagihanActivity.class, open).setup().get();
        assertEquals("NetNusa 20 Mbps", ((TextView) detail.findViewById(R.id.lbl_nama_layanan_tagihan)).getText().toString());
        assertEquals("Juni 2024", ((ViewTitleBottom) detail.findViewById(R.id.lbl_periode)).getSubTitle());
        assertEquals("Belum Lunas", ((TextView) detail.findViewById(R.id.lbl_subtitle_status_pembayaran)).getText().toString());
        // The detail breakdown lists three lines for this bill.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_rincian)).getAdapter().getItemCount());

        detail.findViewById(R.id.btn_download).findViewById(R.id.layout_main).performClick();
        // The file is named after the bill's number from the backend data.
        File pdf = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "532100000101.pdf");
        // ISO-8859-1 maps each byte to one char, so binary PDF content reads into a string without
        // decoding errors.
        String written = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        // "%PDF" is the PDF header and "/Count 1 " is the page count in the page tree, so the
        // receipt has exactly one page.
        assertTrue(written.startsWith("%PDF") && written.contains("/Count 1 "));
        // the receipt's total is the amount the history row shows
        assertEquals(paid, detail.resiBinding.lblTotalPembayaran.getText().toString());
        // The chooser starts after the file is written, so it is the next started activity.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // The receiving app gets a content URI under the app's provider authority, not a file URI.
        assertEquals("id.co.iconpln.icrm.customer.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
