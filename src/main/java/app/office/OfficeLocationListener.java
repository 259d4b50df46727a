/*
 * Listener bound to the office activity that serves two callbacks. A last-location result moves
 * the map camera to the device position, and a map tap hides the keyboard.
 */
package app.office;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.tasks.OnSuccessListener;
import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivity;

public final class OfficeLocationListener implements GoogleMap.OnMapClickListener, OnSuccessListener {
    public final KantorPelayananActivity activity;

    public OfficeLocationListener(KantorPelayananActivity kantorPelayananActivity) {
        this.activity = kantorPelayananActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        KantorPelayananActivity kantorPelayananActivity = this.activity;
        // The raw OnSuccessListener passes Object, hence the cast. A null result, meaning no known
        // location, leaves the camera where it is.
        Location location = (Location) obj;
        if (location == null) {
            return;
        }
        KantorPelayananActivity.Companion companion = KantorPelayananActivity.Companion;
        companion.moveMapCamera(kantorPelayananActivity, location.getLatitude(), location.getLongitude(), true);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        KantorPelayananActivity kantorPelayananActivity = this.activity;
        KantorPelayananActivity.Companion companion = KantorPelayananActivity.Companion;
        kantorPelayananActivity.hideKeyboard();
    }
}
