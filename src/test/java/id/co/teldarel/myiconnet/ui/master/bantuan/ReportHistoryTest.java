/*
 * Builds the report-history activity without starting the shared Backend, so the twelve rows it
 * expects come from data the screen holds itself.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.riwayat.RiwayatLaporanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The report history lists the presenter's sample reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportHistoryTest {
    @Test
    public void theHistoryListsTheSampleReports() {
        RiwayatLaporanActivity screen = Robolectric.buildActivity(RiwayatLaporanActivity.class).setup().get();
        // setup() has taken the activity through resume, so the adapter is attached and counted
        // without any wait.
        assertEquals(12, ((RecyclerView) screen.findViewById(R.id.rv_riwayat_laporan)).getAdapter().getItemCount());
    }
}
