// Stand-in for the device's geocoding service (android.location.Geocoder), which a phone gets from
// its platform's location provider and Robolectric doesn't have: a point resolves to the nearest
// place of the small table below when one lies within 5 km of it; a farther point has no address.
// Registered for every Robolectric run in src/test/resources/robolectric.properties.
package host;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class GeocoderStandIn {
    private static final float REACH_METRES = 5000;

    /** Address line, locality, province, latitude, longitude. */
    private static final String[][] PLACES = {
            {"Jl. Tebet Barat Dalam, Tebet", "Jakarta Selatan", "DKI Jakarta", "-6.2290", "106.8520"},
            {"Jl. Pemuda, Rawamangun", "Jakarta Timur", "DKI Jakarta", "-6.1750", "106.8760"},
            {"Jl. M.H. Thamrin, Menteng", "Jakarta Pusat", "DKI Jakarta", "-6.1930", "106.8230"},
            {"Jl. Margonda Raya, Beji", "Depok", "Jawa Barat", "-6.3940", "106.8225"},
            {"Jl. Alternatif Cibubur, Cimanggis", "Depok", "Jawa Barat", "-6.3700", "106.8900"},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        String[] nearest = null;
        float nearestMetres = REACH_METRES;
        for (String[] place : PLACES) {
            float[] metres = new float[1];
            Location.distanceBetween(latitude, longitude, Double.parseDouble(place[3]), Double.parseDouble(place[4]), metres);
            if (metres[0] <= nearestMetres) {
                nearest = place;
                nearestMetres = metres[0];
            }
        }
        if (nearest != null && maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, nearest[0]);
            address.setLocality(nearest[1]);
            address.setAdminArea(nearest[2]);
            address.setCountryName("Indonesia");
            address.setCountryCode("ID");
            address.setLatitude(Double.parseDouble(nearest[3]));
            address.setLongitude(Double.parseDouble(nearest[4]));
            found.add(address);
        }
        return found;
    }
}
