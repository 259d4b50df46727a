package coverage;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import id.co.teldarel.myiconnet.ui.coverage.CekCoverageActivity;

/**
 * Takes the device's last known location. Kind 0 (on resume) keeps a point that is already
 * chosen; kind 1 (map ready, my-location button) always moves to the device. Without a last known
 * location, updates are asked for and the activity's locationCallback fills in the point.
 */
public final class LocationSuccessListener implements OnSuccessListener<Location> {
    public final CekCoverageActivity activity;
    public final LocationRequest locationRequest;
    public final int kind;

    public LocationSuccessListener(CekCoverageActivity activity, LocationRequest locationRequest, int kind) {
        this.activity = activity;
        this.locationRequest = locationRequest;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Location location) {
        if (location == null) {
            activity.fusedLocationClient.requestLocationUpdates(locationRequest, activity.getLocationCallback(), Looper.getMainLooper());
            return;
        }
        if (kind == 0 && activity.presenter.getLocation() != null) {
            return;
        }
        activity.presenter.setLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        activity.moveCameraToLocation(location.getLatitude(), location.getLongitude(), kind == 1, 15f);
    }
}
