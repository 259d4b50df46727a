package id.co.teldarel.myiconnet.ui.master.bantuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.customer.FaultCategorySheet;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.MemberLogin;

/** J23: a new fault report picks its category and sub-category from gangguan/lihat, then is sent to tiket/korporat/simpan. */
@RunWith(RobolectricTestRunner.class)
public class FaultReportTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static BuatLaporanActivity openNewReport() {
        MemberLogin.signIn("081234567801");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TrackingDashbordDto noOpenTicket = new TrackingDashbordDto();
        noOpenTicket.setFlagTiket("0");
        BuatLaporanActivity screen = Robolectric.buildActivity(BuatLaporanActivity.class,
                BuatLaporanActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), noOpenTicket)).setup().get();
        Backend.await(() -> screen.getPresenter().getKategoriList().size() == 3);
        return screen;
    }

    private static void pick(BuatLaporanActivity screen, int dropdown, FaultCategorySheet sheet, int row) {
        screen.findViewById(dropdown).performClick();
        Backend.await(() -> sheet.getView() != null);
        RecyclerView rows = sheet.getView().findViewById(R.id.rv_kategori_gangguan);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_kategori_gangguan).performClick();
        Backend.await(() -> true);
    }

    private static void send(BuatLaporanActivity screen, String description) {
        ((EditText) screen.findViewById(R.id.txt_isi_laporan)).setText(description);
        screen.findViewById(R.id.btn_kirim_laporan).findViewById(R.id.layout_main).performClick();
    }

    @Test
    public void aReportWithCategoryAndDescriptionIsSentAndAnswered() {
        BuatLaporanActivity screen = openNewReport();
        pick(screen, R.id.input_kategori_dropdown, screen.getKategoriBottomSheet(), 2);
        Backend.await(() -> screen.getPresenter().getSubKategoriList().size() == 2);
        pick(screen, R.id.input_sub_kategori_dropdown, screen.getKategoriSubBottomSheet(), 0);
        send(screen, "Pembayaran bulan Juni belum tercatat.");
        Backend.await(() -> screen.getMessageBottomSheet().getView() != null);

        View message = screen.getMessageBottomSheet().getView();
        assertEquals("Laporan Terkirim", ((TextView) message.findViewById(R.id.lbl_title_pesan)).getText().toString());
    }

    @Test
    public void aReportWithoutCategoryOrDescriptionIsRefused() {
        BuatLaporanActivity screen = openNewReport();
        send(screen, "Internet mati sejak pagi.");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lbl_message_kategori_emtpy).getVisibility());

        pick(screen, R.id.input_kategori_dropdown, screen.getKategoriBottomSheet(), 2);
        send(screen, "");
        Backend.await(() -> true);
        assertNull(screen.getMessageBottomSheet().getView());
    }
}
