/*
 * Drives the fault-report screen against the local backend for a new report and for an update of
 * an open ticket. openReport signs in, grants the permissions used by the photo and location
 * steps, and builds the screen with a tracking item whose flag says whether a ticket is open. It
 * then waits for the three categories to load. pick opens a dropdown's bottom sheet, lays out its
 * rows and clicks one. addPhoto writes a PNG to the cache and carries it through the picker sheet,
 * the document picker and the cropper into the photo grid, and send fills in the description and
 * taps send. The presenter's lists and the message sheet's view are the state the tests observe.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.customer.FaultCategorySheet;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import testsupport.Backend;
import testsupport.MemberLogin;

/**
 * A new fault report picks its category and sub-category from gangguan/lihat, takes a photo from the gallery
 * (cropped and compressed) and is sent to tiket/korporat/simpan; the new ticket then shows in the dashboard's
 * tracking list. An open ticket takes a comment and a photo through tiket/korporat/update.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultReportTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static BuatLaporanActivity openReport(String phone, TrackingDashbordDto ticket) {
        MemberLogin.signIn(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BuatLaporanActivity screen = Robolectric.buildActivity(BuatLaporanActivity.class,
                BuatLaporanActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), ticket)).setup().get();
        // The categories come from the backend, which serves three. The row indexes used with pick
        // assume they have loaded.
        Backend.await(() -> screen.getPresenter().getKategoriList().size() == 3);
        return screen;
    }

    private static BuatLaporanActivity openNewReport() {
        TrackingDashbordDto noOpenTicket = new TrackingDashbordDto();
        // Flag "0" means no open ticket, so the screen creates a new one; flag "1" with a ticket
        // id, used below, takes the update path.
        noOpenTicket.setFlagTiket("0");
        return openReport("081234567801", noOpenTicket);
    }

    private static View photoSlot(BuatLaporanActivity screen, int slot) {
        RecyclerView photos = screen.findViewById(R.id.recycler_view_photo);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1920);
        // The grid is laid out first so the view holder at the given slot exists.
        return photos.findViewHolderForAdapterPosition(slot).itemView;
    }

    /** First photo slot → picker sheet → gallery (document picker) → cropper → the grid shows the compressed photo. */
    private static void addPhoto(BuatLaporanActivity screen) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "modem.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A blank 120x80 bitmap saved as PNG is enough image for the cropper to load.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photoSlot(screen, 0).findViewById(R.id.layout_image).performClick();
        // The sheet's view exists only after the sheet is shown.
        Backend.await(() -> screen.choseImageSheet.getView() != null);
        screen.choseImageSheet.getView().findViewById(R.id.layout_edit_image_from_gallery).performClick();
        ShadowActivity shadow = shadowOf(screen);
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The picked document comes back as a file URI pointing at the PNG in the cache.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Receiving the picker result makes the screen start the cropper, whose intent is taken
        // here.
        Intent crop = shadow.getNextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The cropper is built for real and its result is fed back to the report screen.
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // A size above 1 means the cropped photo has been added alongside what the list held
        // before.
        Backend.await(() -> screen.getPresenter().getPhotoList().size() > 1);
        // The remove icon appears only on a slot that holds a photo.
        assertEquals(View.VISIBLE, photoSlot(screen, 0).findViewById(R.id.image_remove_photo).getVisibility());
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

    /** "Internet Mati" needs a photo: the backend refuses the ticket unless the multipart carries one. */
    @Test
    public void aReportWithCategoryDescriptionAndPhotoIsSentAndShowsInTheTrackingList() throws Exception {
        BuatLaporanActivity screen = openNewReport();
        // Picks row 0 of the categories; choosing it makes the presenter load that category's two
        // sub-categories.
        pick(screen, R.id.input_kategori_dropdown, screen.getKategoriBottomSheet(), 0);
        Backend.await(() -> screen.getPresenter().getSubKategoriList().size() == 2);
        pick(screen, R.id.input_sub_kategori_dropdown, screen.getKategoriSubBottomSheet(), 0);
        addPhoto(screen);
        send(screen, "Lampu LOS merah sejak pagi.");
        // The message sheet's view appears once the backend has answered the send.
        Backend.await(() -> screen.getMessageBottomSheet().getView() != null);

        View message = screen.getMessageBottomSheet().getView();
        assertEquals("Laporan Terkirim", ((TextView) message.findViewById(R.id.lbl_title_pesan)).getText().toString());
        // The sheet's button starts home, where the dashboard then lists the new ticket.
        message.findViewById(R.id.button_tanks).findViewById(R.id.layout_main).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        MasterActivity dashboard = Robolectric.buildActivity(MasterActivity.class, home).setup().get();
        Backend.await(() -> dashboard.findViewById(R.id.view_list_tracking) != null
                && dashboard.findViewById(R.id.view_list_tracking).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.view_list_tracking).getVisibility());
        // One tracking item: the ticket just sent.
        assertEquals(1, ((RecyclerView) dashboard.findViewById(R.id.rv_tracking)).getAdapter().getItemCount());
    }

    @Test
    public void anOpenTicketTakesACommentAndAPhoto() throws Exception {
        TrackingDashbordDto openTicket = new TrackingDashbordDto();
        openTicket.setFlagTiket("1");
        openTicket.setIdTiket("TK2406000202");
        BuatLaporanActivity screen = openReport("081234567802", openTicket);
        // With an open ticket the screen shows the existing-ticket view and sends updates instead
        // of new tickets.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_tiket_exits).getVisibility());
        addPhoto(screen);
        send(screen, "Modem sudah dinyalakan ulang, lampu LOS tetap merah.");
        Backend.await(() -> screen.getMessageBottomSheet().getView() != null);

        View message = screen.getMessageBottomSheet().getView();
        // This title differs from the new-ticket case, which confirms the update path was taken.
        assertEquals("Laporan Diperbarui", ((TextView) message.findViewById(R.id.lbl_title_pesan)).getText().toString());
    }

    @Test
    public void aReportWithoutCategoryOrDescriptionIsRefused() {
        BuatLaporanActivity screen = openNewReport();
        send(screen, "Internet mati sejak pagi.");
        // With no category picked, the send is refused on the screen itself with the
        // empty-category message.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lbl_message_kategori_emtpy).getVisibility());

        // Row 2 picks the third category, so only the empty description can keep the report from
        // being sent.
        pick(screen, R.id.input_kategori_dropdown, screen.getKategoriBottomSheet(), 2);
        send(screen, "");
        Backend.await(() -> true);
        // No message sheet view means nothing reached the backend.
        assertNull(screen.getMessageBottomSheet().getView());
    }
}
