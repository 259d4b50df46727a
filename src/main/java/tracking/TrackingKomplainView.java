/*
 * View contract driven by the tracking presenter: showTrackingList receives the parsed entries and
 * showError4 receives a message text.
 */
package tracking;

import app.ui.base.FormView;

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;

import java.util.ArrayList;

public interface TrackingKomplainView extends FormView {
    void showTrackingList(ArrayList<ActivationTrackingDto> trackingList);
    void showError4(String message);
}
