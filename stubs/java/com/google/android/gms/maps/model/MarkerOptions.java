// Stand-in for the Google Maps SDK's MarkerOptions (map rendering needs the Play services app on a device).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    float anchorU = 0.5f, anchorV = 1f;
    BitmapDescriptor icon;
    String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    public MarkerOptions title(String text) {
        title = text;
        return this;
    }
}
