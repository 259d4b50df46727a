/*
 * Lists the callbacks FaqPresenterImp drives: loading on and off, clearing and showing the
 * question list, and the scroll paging setup.
 */
package faq;

import java.util.ArrayList;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;

/**
 * FAQ list screen.
 */
public interface FaqView extends FormView {
    void showLoading5();

    void hideLoading6();

    void resetList();

    void showFaqList(ArrayList<FaqAskedDto> list);

    void setupScrollPagination();
}
