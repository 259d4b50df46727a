// Stand-in for the Google Maps SDK's Marker (map rendering needs the Play services app on a device).
package com.google.android.gms.maps.model;

import android.widget.ImageView;

/** A marker the map shows as its icon, with the icon's anchor on the marker's point. */
public final class Marker {
    private final MarkerOptions options;
    private final ImageView view;
    private Object tag;

    public Marker(MarkerOptions options, ImageView view) {
        this.options = options;
        this.view = view;
        if (options.icon != null) view.setImageBitmap(options.icon.bitmap);
        view.setContentDescription(options.title);
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Lays the icon out so that its anchor sits on the map point x, y (pixels of the map view). */
    public void place(int x, int y) {
        int width = view.getMeasuredWidth(), height = view.getMeasuredHeight();
        int left = x - Math.round(options.anchorU * width), top = y - Math.round(options.anchorV * height);
        view.layout(left, top, left + width, top + height);
    }
}
