/*
 * Presenter contract for the non-member dashboard, attached to a DashboardView; the dashboard
 * module supplies DashboardNonMemberPresenterImp for it, and the item callbacks call setTracking,
 * the show methods and openTrackingDetail in that order.
 */
package app.dashboard.nonmember;

import android.content.Context;
import android.location.Location;

import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

import app.ui.base.ViewAttachable;

public interface NonMemberView extends ViewAttachable<DashboardView> {
    void loadData();

    TrackingDashbordDto getLastTracking();

    TrackingDashbordDto getSelectedTracking();

    UserDto getUser();

    void openHelpCenter(Context context);

    /**
     * Callers pass the tracking type id, then the ticket id as text.
     */
    void openTrackingDetail(Context context, String str, String str2);

    void requestLocationPermission(Context context);

    void setTracking(TrackingDashbordDto trackingDashbordDto);

    void showContactDialog(String str, String str2, Context context);

    void showServiceName();

    void showTicketId();

    void showTypeDescription();

    void updateLocation(Location location);
}
