/*
 * Presenter contract for the tracking-complaint screen: it attaches a TrackingKomplainView and
 * loads one report's tracking summary for a user id.
 */
package tracking;

import android.content.Context;

import app.ui.base.ViewAttachable;

public interface TrackingKomplainPresenter extends ViewAttachable<TrackingKomplainView> {
    void showTrackingSummary(Context context, String idPengguna, String idReport);
}
