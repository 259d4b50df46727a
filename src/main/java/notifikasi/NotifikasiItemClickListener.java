package notifikasi;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.NotifikasiDto;

/**
 * Click listener of the notification rows.
 */
public final class NotifikasiItemClickListener implements OnItemClickListener<NotifikasiDto> {
    @Override
    public final void onItemClick(int position, NotifikasiDto item, int viewId) {
        // A notification row opens nothing.
    }
}
