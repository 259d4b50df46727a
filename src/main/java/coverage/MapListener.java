package coverage;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import id.co.teldarel.myiconnet.ui.coverage.CekCoverageActivity;

/**
 * A tap on the map, or the point under the map's centre once the camera stops, becomes the point
 * to check.
 */
public final class MapListener implements GoogleMap.OnMapClickListener, GoogleMap.OnCameraIdleListener {
    public final CekCoverageActivity activity;

    public MapListener(CekCoverageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        activity.presenter.setLocation(latLng);
        activity.moveCameraToLocation(latLng.latitude, latLng.longitude, true, 15f);
    }

    @Override
    public final void onCameraIdle() {
        GoogleMap map = activity.getGoogleMap();
        if (map != null) {
            activity.presenter.setLocation(map.getCameraPosition().target);
        }
    }
}
