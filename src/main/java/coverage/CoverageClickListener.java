/*
 * Each click builds a fresh location request and asks the fused location client for the last known
 * location, passing both to LocationSuccessListener; kind is stored but not read in onClick.
 */
package coverage;

import android.view.View;

import com.google.android.gms.location.LocationRequest;

import id.co.teldarel.myiconnet.ui.coverage.CekCoverageActivity;

/**
 * Kind 2 is the "my location" button: the map goes back to the device's last known location.
 */
public final class CoverageClickListener implements View.OnClickListener {
    public final CekCoverageActivity activity;
    public final int kind;

    public CoverageClickListener(CekCoverageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The interval is in milliseconds, so 5000 asks for a fix every 5 seconds while updates
        // run.
        locationRequest.setInterval(5000);
        activity.fusedLocationClient.getLastLocation().addOnSuccessListener(new LocationSuccessListener(activity, locationRequest, 1));
    }
}
