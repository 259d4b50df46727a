/*
 * View contract for the help FAQ section: a second loading indicator and delivery of parsed lists.
 */
package app.help;

import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;

import java.util.ArrayList;

import app.ui.base.FormView;

public interface BantuanMemberFaqView extends FormView {
    void hideLoading2();
    /**
     * Receives the presenter's own list instances, not copies.
     */
    void showFaqData(ArrayList<FaqAskedDto>listPertanyaan, ArrayList<CategoryFaqDto> listKategori);

    void showLoading2();
}
