/*
 * Presenter contract for the help screen, exposing the user, tracking data and empty or error
 * states.
 */
package app.help;

import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

public interface BantuanMemberView extends ViewAttachable<BantuanMemberFaqView> {
    UserDto getUser();

    /**
     * May return null until a response carried a non-empty data4.
     */
    TrackingDashbordDto getTrackingDashboard();
    void showEmptyState();

    void showErrorState();

}
