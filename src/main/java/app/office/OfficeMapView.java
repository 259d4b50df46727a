/*
 * Contract, attached to an OfficeListView, for reading, moving and refreshing the office map
 * position.
 */
package app.office;

import com.google.android.gms.maps.model.LatLng;

import app.ui.base.ViewAttachable;

public interface OfficeMapView extends ViewAttachable<OfficeListView> {
    LatLng getLatLng();

    void moveCamera(LatLng latLng);

    void refreshMap();
}
