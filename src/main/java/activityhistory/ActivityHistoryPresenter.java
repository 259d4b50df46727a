/*
 * Presenter contract for the activity-history screen: loading activities, keeping the tracking row
 * the user picked, and opening detail for a type id and ticket id.
 */
package activityhistory;

import android.content.Context;

import app.ui.base.ViewAttachable;

import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;

public interface ActivityHistoryPresenter extends ViewAttachable<ActivityHistoryView> {

    TrackingDashbordDto getSelectedTracking();

    void setSelectedTracking(TrackingDashbordDto selectedTracking);

    void loadActivities();

    void showTrackingDetail(Context context, String trackingTypeId, String ticketId);
}
