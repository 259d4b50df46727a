/*
 * View contract for the office list: on top of the form view calls, it shows either the parsed
 * offices or an empty state.
 */
package app.office;

import id.co.teldarel.myiconnet.data.model.local.KantorPelayananDto;

import app.ui.base.FormView;

import java.util.ArrayList;

public interface OfficeListView extends FormView {
    void showEmptyState();

    void showOffices(ArrayList<KantorPelayananDto> offices);
}
