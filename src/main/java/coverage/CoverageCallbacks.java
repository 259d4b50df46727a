package coverage;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.sheet.MessageBottomSheet;

import id.co.teldarel.myiconnet.ui.coverage.CekCoverageActivity;

/**
 * Result sheet listener and splitter marker info window of the coverage screen.
 */
public final class CoverageCallbacks implements MessageBottomSheet.MessageConfirmListener, GoogleMap.InfoWindowAdapter {
    public final CekCoverageActivity activity;

    public CoverageCallbacks(CekCoverageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessageConfirmed(String buttonText) {
        // The sheet closes itself; the map stays as it is.
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        // null keeps the map's own window frame around getInfoContents.
        return null;
    }

    /**
     * The marker title holds the asset id and utilization on two lines, which the default window
     * would show on one.
     */
    @Override
    public final View getInfoContents(Marker marker) {
        TextView text = new TextView(activity);
        text.setText(marker.getTitle());
        return text;
    }
}
