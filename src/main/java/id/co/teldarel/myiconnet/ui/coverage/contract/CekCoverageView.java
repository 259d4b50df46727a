/*
 * Screen calls for the coverage check: CekCoverageHandler brackets the request with showLoading3
 * and hideLoading3, then reports found or not found.
 */
package id.co.teldarel.myiconnet.ui.coverage.contract;

import java.util.ArrayList;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.data.model.local.SplitterLokasiDto;

/**
 * Coverage check map screen.
 */
public interface CekCoverageView extends FormView {
    void onCoverageFound(String lat, String lng, ArrayList<SplitterLokasiDto> data);

    void onCoverageNotFound();

    void showLoading3();

    void hideLoading3();
}
