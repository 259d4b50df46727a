/*
 * Screen operations the presenter's callbacks drive: list display, adapter clearing, shimmer and
 * loading-row toggles, an empty state with title and description, and the activation tracking
 * sheet.
 */
package activityhistory;

import app.ui.base.FormView;

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;

import java.util.ArrayList;

public interface ActivityHistoryView extends FormView {

    void showList(ArrayList<TrackingDashbordDto> data);

    void updateAdapter();

    void reloadAdapter();

    void showShimmer();

    void refreshAdapter();

    void hideShimmer();

    void showEmptyState(String title, String desc);

    void showActivationTracking(ArrayList<ActivationTrackingDto> list);
}
