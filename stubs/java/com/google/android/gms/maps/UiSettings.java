// Stand-in for the Google Maps SDK's UiSettings (map rendering needs the Play services app on a device).
package com.google.android.gms.maps;

import android.view.View;

/** The map's own controls; the my-location button is the map view's button (id 2). */
public final class UiSettings {
    private final View myLocationButton;
    private boolean zoomControlsEnabled;

    UiSettings(View myLocationButton) {
        this.myLocationButton = myLocationButton;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton.getVisibility() == View.VISIBLE;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
