// Stand-in for the Google Maps SDK's map view (map rendering needs the Play services app on a device).
package com.google.android.gms.maps;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

/**
 * A plain view of the map: no tiles, the markers' icons at their points in the Web Mercator
 * projection of the camera, and a tap turned into the point under it.
 */
final class MapCanvas extends FrameLayout {
    private static final float MAX_ZOOM = 21f;
    GoogleMap map;

    MapCanvas(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** Pixels of the whole world's width at a zoom. */
    private double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom) * getResources().getDisplayMetrics().density;
    }

    /** The point as fractions of the world's width and height from the top-left corner. */
    private static double[] project(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return new double[]{(point.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    private double centreX() {
        return (map.padding[0] + getWidth() - map.padding[2]) / 2.0;
    }

    private double centreY() {
        return (map.padding[1] + getHeight() - map.padding[3]) / 2.0;
    }

    private int[] toScreen(LatLng point) {
        double[] target = project(map.camera.target), p = project(point);
        double size = worldSize(map.camera.zoom);
        return new int[]{(int) Math.round(centreX() + (p[0] - target[0]) * size), (int) Math.round(centreY() + (p[1] - target[1]) * size)};
    }

    LatLng fromScreen(float x, float y) {
        double[] target = project(map.camera.target);
        double size = worldSize(map.camera.zoom);
        double fx = target[0] + (x - centreX()) / size, fy = target[1] + (y - centreY()) / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * fy)))), fx * 360 - 180);
    }

    /** The largest zoom that shows the bounds inside the view less the padding; fallback before layout. */
    float zoomToFit(LatLngBounds bounds, int padding, float fallback) {
        double width = getWidth() - map.padding[0] - map.padding[2] - 2.0 * padding;
        double height = getHeight() - map.padding[1] - map.padding[3] - 2.0 * padding;
        if (width <= 0 || height <= 0) return fallback;
        double[] southwest = project(bounds.southwest), northeast = project(bounds.northeast);
        double spanX = Math.abs(northeast[0] - southwest[0]) * worldSize(0), spanY = Math.abs(southwest[1] - northeast[1]) * worldSize(0);
        double zoom = Math.log(Math.min(spanX == 0 ? Double.MAX_VALUE : width / spanX, spanY == 0 ? Double.MAX_VALUE : height / spanY)) / Math.log(2);
        return (float) Math.max(0, Math.min(MAX_ZOOM, zoom));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (map == null) return;
        for (Marker marker : map.markers) {
            int[] at = toScreen(marker.getPosition());
            marker.place(at[0], at[1]);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof Marker) {
                int[] at = toScreen(((Marker) child.getTag()).getPosition());
                int width = child.getMeasuredWidth(), height = child.getMeasuredHeight();
                child.layout(at[0] - width / 2, at[1] - height, at[0] + width / 2, at[1]);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map != null) {
            performClick();
            map.onMapClick(fromScreen(event.getX(), event.getY()));
        }
        return true;
    }
}
