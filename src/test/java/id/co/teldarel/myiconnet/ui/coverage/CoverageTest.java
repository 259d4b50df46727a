/*
 * Each case signs in, grants both location permissions and sets the GPS provider's last known
 * location before CekCoverageActivity is built. The presenter's location must equal that point at
 * start. The map is the view with id 1, and a tap on it moves the presenter's location. The check
 * button asks for coverage, and the answer is read from the message bottom sheet's title once its
 * view exists.
 */
package id.co.teldarel.myiconnet.ui.coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.maps.model.LatLng;
import id.co.iconpln.icrm.customer.R;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Backend;
import testsupport.MemberLogin;

/** A point tapped on the map, its address, and splitter/cek/lokasi's covered / not-covered answer; GPS off asks to enable it. */
@RunWith(RobolectricTestRunner.class)
public class CoverageTest {
    /**
     * Fetched again before every test, as each Robolectric test runs with a new application.
     */
    private LocationManager locationManager;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signedInWithLocation() {
        MemberLogin.signIn("081234567801");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Stamps the location with the current clock so it carries a recent time. Only the GPS
     * provider gets a position.
     */
    private void deviceAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * The sheet's view exists only after it has been shown, and requireView would throw before
     * then, so the helper waits first.
     */
    private static String sheetTitle(CekCoverageActivity screen) {
        Backend.await(() -> screen.getMessageBottomSheet().getView() != null);
        return ((TextView) screen.getMessageBottomSheet().requireView().findViewById(R.id.lbl_title_pesan)).getText().toString();
    }

    private static void check(CekCoverageActivity screen) {
        screen.findViewById(R.id.btn_check_coverage).findViewById(R.id.layout_main).performClick();
    }

    @Test
    public void aTappedPointNearAFreeSplitterIsCovered() {
        // about 330 m east of the nearest splitter with free ports: not covered
        deviceAt(-6.2290, 106.8550);
        CekCoverageActivity screen = Robolectric.buildActivity(CekCoverageActivity.class).setup().get();
        ViewGroup map = screen.findViewById(1);
        Backend.await(() -> screen.getGoogleMap() != null);
        // The device point must reach the presenter unchanged, compared as LatLng values.
        LatLng device = screen.presenter.getLocation();
        assertEquals(new LatLng(-6.2290, 106.8550), device);

        // tap a little west of the map's centre
        float x = map.getWidth() / 2f - 40, y = map.getHeight() / 2f;
        // Down and up at the same spot 50 ms apart make a tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        LatLng tapped = screen.presenter.getLocation();
        assertNotEquals(device, tapped);
        // Tapping 40 px left of the centre must give a smaller longitude, a point west of the
        // device.
        assertTrue(tapped.longitude < device.longitude);
        // The address title shows the geocoder's answer for the tapped point.
        assertEquals("Jakarta Selatan, Indonesia", ((TextView) screen.findViewById(R.id.lbl_location_address_title)).getText().toString());

        check(screen);
        assertEquals("Area Tercover", sheetTitle(screen));
        // After the check, the map holds exactly one child view, whose content description starts
        // with ODP-TBT-FA/01 and a newline.
        assertEquals(1, map.getChildCount());
        assertTrue(map.getChildAt(0).getContentDescription().toString().startsWith("ODP-TBT-FA/01\n"));
    }

    @Test
    public void farFromSplittersIsNotCovered() {
        deviceAt(-6.3940, 106.8225);
        CekCoverageActivity screen = Robolectric.buildActivity(CekCoverageActivity.class).setup().get();
        // Only a location is needed before checking; this case doesn't wait for the map.
        Backend.await(() -> screen.presenter.getLocation() != null);
        check(screen);
        assertEquals("Ooops, Area Belum Tercover", sheetTitle(screen));
    }

    @Test
    public void aPointWithoutAnAddressCanStillBeChecked() {
        // Bogor, farther than the geocoder's places: no address comes back
        deviceAt(-6.5950, 106.8166);
        CekCoverageActivity screen = Robolectric.buildActivity(CekCoverageActivity.class).setup().get();
        Backend.await(() -> screen.presenter.getLocation() != null);
        check(screen);
        assertEquals("Ooops, Area Belum Tercover", sheetTitle(screen));
    }

    @Test
    public void locationOffAsksToEnableIt() {
        // With location turned off, building the screen alone must raise a dialog whose positive
        // button opens the location source settings.
        shadowOf(locationManager).setLocationEnabled(false);
        CekCoverageActivity screen = Robolectric.buildActivity(CekCoverageActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the button posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
