/*
 * Complaint list screen; LacakKomplainSubscriber hands showData a fresh copy of every complaint
 * loaded so far.
 */
package id.co.teldarel.myiconnet.ui.komplain.contract;

import java.util.ArrayList;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.data.model.local.KomplainDto;

/**
 * Complaint list screen.
 */
public interface LacakKomplainView extends FormView {
    void refreshList();

    void hideProgress();

    void showData(ArrayList<KomplainDto> data);

    void setupRecyclerView();
}
