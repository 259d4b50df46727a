// Stand-in for the Google Maps SDK's SupportMapFragment (map rendering needs the Play services app on a device).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment holding a plain map view (id 1) and the map's own my-location button (id 2) beside
 * it, as the real one lays them out. getMapAsync hands the map over once the view exists.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        MapCanvas canvas = new MapCanvas(inflater.getContext());
        canvas.setId(1);
        root.addView(canvas, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView myLocationButton = new ImageView(inflater.getContext());
        myLocationButton.setId(2);
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        root.addView(myLocationButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        map = new GoogleMap(canvas, myLocationButton);
        for (OnMapReadyCallback callback : waiting) root.post(() -> ready(callback));
        waiting.clear();
        return root;
    }

    /** The callback runs from the main loop once the map's view is made. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else getView().post(() -> ready(callback));
    }

    /** A ready map lays its view out again, as the real one does when its controls appear. */
    private void ready(OnMapReadyCallback callback) {
        callback.onMapReady(map);
        getView().requestLayout();
    }
}
