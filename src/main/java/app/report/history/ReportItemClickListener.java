/*
 * Click handler for report list items of type LaporanSayaDto; the position, item and type
 * arguments all go unused.
 */
package app.report.history;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.LaporanSayaDto;

public final class ReportItemClickListener implements OnItemClickListener<LaporanSayaDto> {
    @Override
    public void onItemClick(int position, LaporanSayaDto laporanItem, int type) {
        // Clicks on report items are ignored.
    }
}
