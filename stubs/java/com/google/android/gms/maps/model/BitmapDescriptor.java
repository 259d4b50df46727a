// Stand-in for the Google Maps SDK's BitmapDescriptor (map rendering needs the Play services app on a device).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker icon. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
