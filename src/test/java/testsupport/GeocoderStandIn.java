package testsupport;

import android.location.Address;
import android.location.Geocoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's geocoding service, which Robolectric doesn't have (its own shadow
 * answers only the Geocoder instance a test holds): every point resolves to the place a test set
 * with {@link #place}, at the point asked.
 */
@Implements(Geocoder.class)
public class GeocoderStandIn {
    private static Address place;

    public static void place(String addressLine, String locality, String country) {
        place = new Address(Locale.getDefault());
        place.setAddressLine(0, addressLine);
        place.setLocality(locality);
        place.setCountryName(country);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (place != null && maxResults > 0) {
            Address address = new Address(place.getLocale());
            address.setAddressLine(0, place.getAddressLine(0));
            address.setLocality(place.getLocality());
            address.setCountryName(place.getCountryName());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            found.add(address);
        }
        return found;
    }
}
