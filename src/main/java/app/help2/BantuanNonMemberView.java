/*
 * Presenter contract for the help page: it exposes the stored user and tracking data and toggles
 * loading for the attached list view.
 */
package app.help2;

import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

import app.ui.base.ViewAttachable;

public interface BantuanNonMemberView extends ViewAttachable<BantuanNonMemberListView>
{
	UserDto getUser();

	TrackingDashbordDto getTrackingDashboard();

	void showLoading();

	void hideLoading();
}
