/*
 * The first two cases sign in as a member with one complaint, wait for it, lay the list out and
 * click the first row. The tracking screen is then built from the exact intent that click started.
 * The third case posts fifteen reports straight to the backend's HTTP API. It then checks that the
 * list shows fifteen items, and that scrolling to the last one loads a second page holding the
 * remaining report.
 */
package id.co.teldarel.myiconnet.ui.komplain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.komplain.detail.TrackingKomplainActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The complaints list comes from pelanggan/tiket/lihat; a complaint's progress from dashboard/tracking. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * View holders exist only after layout, so this gives the list a fixed 1080 by 1920 exact size
     * and lays it out. It returns the list so calls can chain.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static LacakKomplainActivity openFirstComplaint() {
        MemberLogin.signIn("081234567802");
        LacakKomplainActivity screen = Robolectric.buildActivity(LacakKomplainActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_activation_tracking);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        return screen;
    }

    @Test
    public void myComplaintsAreListedAndOneOpensItsTracking() {
        Intent next = shadowOf(openFirstComplaint()).getNextStartedActivity();
        assertEquals(TrackingKomplainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aComplaintShowsItsProgress() {
        LacakKomplainActivity complaints = openFirstComplaint();
        // The complaints screen stays alive while tracking runs, so a late page 2 answer still
        // reaches it.
        TrackingKomplainActivity tracking = Robolectric.buildActivity(TrackingKomplainActivity.class, shadowOf(complaints).getNextStartedActivity()).setup().get();
        RecyclerView steps = tracking.findViewById(R.id.recycler_view_activation_tracking);
        Backend.await(() -> steps.getAdapter().getItemCount() == 2);

        assertEquals("TK2406000202", ((TextView) tracking.findViewById(R.id.lbl_activation_tracking_id_permohonan)).getText().toString());
        assertEquals(2, steps.getAdapter().getItemCount());
        // The empty page 2 that the list's first layout asked for, answered meanwhile, leaves the one complaint listed.
        assertEquals(View.VISIBLE, complaints.findViewById(R.id.recycler_view_activation_tracking).getVisibility());
    }

    @Test
    public void aSecondPageIsListedBelowTheFirst() throws Exception {
        // The token from signing in authorises the direct posts below.
        String token = MemberLogin.signIn("081234567801").getToken();
        // 15 more reports beside the seeded one fill page 1 and leave one for page 2
        for (int i = 0; i < 15; i++) {
            // Each post goes to the address in backend.url. The JSON body is written before
            // getResponseCode, because that call sends the request.
            HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("backend.url") + "/tiket/korporat/simpan").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Authorization", "Bearer " + token);
            post.setRequestProperty("Content-Type", "application/json");
            post.getOutputStream().write("{\"serviceId\":\"532100000101\",\"idJenis\":\"G2\",\"isiLaporan\":\"Masih lambat\"}".getBytes(StandardCharsets.UTF_8));
            assertEquals(200, post.getResponseCode());
        }
        LacakKomplainActivity screen = Robolectric.buildActivity(LacakKomplainActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_activation_tracking);
        // Page 1 holds fifteen items, and the sixteenth must not appear until the list is
        // scrolled.
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
        // Scrolling to the last item and laying out again brings the end of page 1 into view,
        // which asks for page 2.
        laidOut(list).scrollToPosition(14);
        laidOut(list);
        // Page 2 adds the one report left over: fifteen plus one gives sixteen.
        Backend.await(() -> list.getAdapter().getItemCount() == 16);
        assertEquals(16, list.getAdapter().getItemCount());
    }
}
