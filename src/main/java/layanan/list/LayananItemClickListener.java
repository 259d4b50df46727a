/*
 * Item-click callback on the offer list that, when action code 1 is received, opens
 * LayananDetailActivity for the clicked PaketOfferDto.
 */
package layanan.list;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity;
import id.co.teldarel.myiconnet.ui.layanan.layananlist.LayananListActivity;

public final class LayananItemClickListener implements OnItemClickListener<PaketOfferDto> {
    public final LayananListActivity activity;

    public LayananItemClickListener(LayananListActivity activity) {
        this.activity = activity;
    }

    @Override public final void onItemClick(int position, PaketOfferDto item, int action) {
        // Any action other than 1, and the position, are ignored. The intent is started from the
        // held activity.
        if (action == 1) {
            activity.startActivity(LayananDetailActivity.Companion.createIntent(activity, item));
        }
    }
}
