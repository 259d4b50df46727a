/*
 * Declares what the member dashboard offers: loading, refreshing and clearing data, the current
 * user, customer list and tracking data, dialogs, map, settings, URLs and a QR scanner. It also
 * holds a selected tab, title, status, ticket number and kind id.
 */
package app.dashboard.member;

import android.content.Context;
import android.location.Location;

import id.co.teldarel.myiconnet.data.model.local.PelangganDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

import app.ui.base.ViewAttachable;

import java.util.ArrayList;

/**
 * Attaches to a DashboardMemberView2. DashboardModule provides this type through a presenter
 * implementation.
 */
public interface DashboardMemberView extends ViewAttachable<DashboardMemberView2> {
    void clearList();

    TrackingDashbordDto getTracking();

    TrackingDashbordDto getTrackingDashboard();

    UserDto getUser();

    ArrayList<PelangganDto> getPelanggan();

    void hideLoading();

    void loadData();

    void openDialog(Context context, String title, String message);

    void openMap(Context context);

    void openSettings(Context context);

    void openUrl(Context context, String url);

    void setJenisId(String jenisId);

    void setStatus(String status);

    void setTicketNumber(String ticketNumber);

    void setTitle(String title);

    void setTracking(TrackingDashbordDto trackingDashbordDto);

    void setSelectedTab(int tab);

    void updateLocation(Location location);

    void openQrScanner(Context context);

    void showLoading();

    void showMessage(String message);

    void showRefresh();
}
