/*
 * View contract for the report list: form view behavior plus receiving the report items to
 * display.
 */
package app.report.history;

import app.ui.base.FormView;

import id.co.teldarel.myiconnet.data.model.local.LaporanSayaDto;

import java.util.ArrayList;

public interface ReportListView extends FormView {
    void showReports(ArrayList<LaporanSayaDto> arrayList);
}
