// Stand-in for the Google Maps SDK's GoogleMap (map rendering needs the Play services app on a device).
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a SupportMapFragment: its camera, markers and listeners. MapCanvas draws the
 * markers where the camera puts them and turns a tap into the point under it.
 */
public final class GoogleMap {
    private final MapCanvas canvas;
    private final UiSettings uiSettings;
    final List<Marker> markers = new ArrayList<>();
    final int[] padding = new int[4];
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;
    private boolean myLocationEnabled;

    GoogleMap(MapCanvas canvas, View myLocationButton) {
        this.canvas = canvas;
        this.uiSettings = new UiSettings(myLocationButton);
        canvas.map = this;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        canvas.requestLayout();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Like the real map, showing the device location needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && canvas.getContext().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && canvas.getContext().checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    /** The plain view draws no tiles to style; a loaded style counts as applied. */
    public boolean setMapStyle(MapStyleOptions style) {
        return style != null;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            camera = new CameraPosition(update.target, update.zoom);
        } else {
            camera = new CameraPosition(update.bounds.getCenter(), canvas.zoomToFit(update.bounds, update.padding, camera.zoom));
        }
        canvas.requestLayout();
        // As on the real map, the idle callback comes after the move, from the main loop.
        canvas.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    /** The stand-in doesn't animate: the camera goes straight to its end. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(canvas.getContext());
        Marker marker = new Marker(options, view);
        view.setOnClickListener(clicked -> onMarkerClick(marker));
        markers.add(marker);
        canvas.addView(view);
        return marker;
    }

    /** Removes the markers and any open info window. */
    public void clear() {
        markers.clear();
        infoWindow = null;
        canvas.removeAllViews();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    void onMapClick(LatLng point) {
        if (infoWindow != null) canvas.removeView(infoWindow);
        infoWindow = null;
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** Unless the listener takes the click, the marker's info window opens above it. */
    private void onMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        if (infoWindow != null) canvas.removeView(infoWindow);
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null && marker.getTitle() != null) {
            TextView title = new TextView(canvas.getContext());
            title.setText(marker.getTitle());
            window = title;
        }
        infoWindow = window;
        if (window != null) {
            window.setTag(marker);
            canvas.addView(window);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
