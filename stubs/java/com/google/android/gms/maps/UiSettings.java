// Stand-in for the Google Maps SDK's UiSettings (map rendering needs the Play services app on a device).
package com.google.android.gms.maps;

import android.view.View;

/** The map's own controls; the my-location button is the map view's button (id 2). */
public final class UiSettings {
    private final View myLocationButton;

    UiSettings(View myLocationButton) {
        this.myLocationButton = myLocationButton;
    }

    /** The plain map view has no zoom controls. */
    public boolean isZoomControlsEnabled() {
        return false;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton.getVisibility() == View.VISIBLE;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
