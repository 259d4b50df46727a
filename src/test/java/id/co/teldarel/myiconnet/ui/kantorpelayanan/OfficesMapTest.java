/*
 * Signs in, grants location, sets a last known GPS position and builds KantorPelayananActivity.
 * Its map view, id 1, gets one child per office marker from the backend. The first marker opens
 * the details sheet, whose buttons start a web, a dial and a geo route intent. A second position
 * then set must become the camera target after the my-location button.
 */
package id.co.teldarel.myiconnet.ui.kantorpelayanan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.maps.model.LatLng;
import id.co.iconpln.icrm.customer.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The device location asks sbu/kp/lihat for the nearest offices, shown as map markers; a marker's actions; my location. */
@RunWith(RobolectricTestRunner.class)
public class OfficesMapTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Builds a GPS-provider location stamped with the current time, so it can be swapped in
     * partway through the test.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void officesNearTheDeviceAndAnOfficesActions() {
        MemberLogin.signIn("081234567801");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(-6.2300, 106.8520));

        KantorPelayananActivity screen = Robolectric.buildActivity(KantorPelayananActivity.class).setup().get();
        ViewGroup map = screen.findViewById(1);
        // Three children are expected, one per office the backend returns near this position.
        Backend.await(() -> map.getChildCount() == 3);

        // nearest first: the South Jakarta office
        map.getChildAt(0).performClick();
        assertEquals("Kantor Pelayanan Jakarta Selatan", ((TextView) screen.getBottomSheetDetail().findViewById(R.id.lbl_nama_kantor)).getText().toString());
        screen.getBottomSheetDetail().findViewById(R.id.btn_web_kantor).performClick();
        // getNextStartedActivity removes the intent it returns, so after each click the assertion
        // sees only the activity that button started.
        assertEquals("https://contoh.co.id/kantor/jaksel", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.getBottomSheetDetail().findViewById(R.id.btn_telepon_kantor).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0217990011", dial.getDataString());
        screen.getBottomSheetDetail().findViewById(R.id.btn_rute_kantor).performClick();
        // The route is a geo URI with 0,0 and a q holding the office's coordinates and name.
        assertEquals("geo:0,0?q=-6.2297,106.8530 (Kantor Pelayanan Jakarta Selatan)", shadowOf(screen).getNextStartedActivity().getData().toString());

        // my location: the camera goes back from the offices' bounds to the device
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(-6.1745, 106.8756));
        // The button must read the location again, or the target would stay on the offices'
        // bounds.
        screen.findViewById(R.id.btnMyLocationGetLocation).performClick();
        // The camera moves asynchronously, so the test waits until the target equals the new point
        // exactly.
        Backend.await(() -> new LatLng(-6.1745, 106.8756).equals(screen.getMap().getCameraPosition().target));
        assertEquals(new LatLng(-6.1745, 106.8756), screen.getMap().getCameraPosition().target);
    }
}
