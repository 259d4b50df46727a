package tagihan;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.RincianHargaDto;

/**
 * Click listener of the price breakdown rows.
 */
public final class RincianHargaListener implements OnItemClickListener<RincianHargaDto> {
    @Override
    public final void onItemClick(int position, RincianHargaDto item, int viewId) {
        // A price row opens nothing.
    }
}
