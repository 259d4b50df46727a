/*
 * Supplies an OnItemClickListener object for ActivationTrackingDto rows where one is required. The
 * position, item and type arguments are all ignored.
 */
package tracking;

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;

import app.list.OnItemClickListener;

public final class TrackingItemCallback implements OnItemClickListener<ActivationTrackingDto> {

    // Tracking entries have no click action
    @Override
    public void onItemClick(int position, ActivationTrackingDto itemClick, int type) {

    }
}
