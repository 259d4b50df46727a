/*
 * Item-click callback on the promo list that opens DetailPromoActivity for the clicked PromoDto.
 */
package promo.list;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoActivity;

public final class PromoItemClickListener implements OnItemClickListener<PromoDto> {
    public final PromoActivity activity;

    public PromoItemClickListener(PromoActivity activity) {
        this.activity = activity;
    }

    @Override public final void onItemClick(int position, PromoDto item, int action) {
        // Only action 1 starts the detail screen. The position and other action codes are ignored.
        if (action == 1) {
            activity.startActivity(DetailPromoActivity.companion.createIntent(activity, item));
        }
    }
}
