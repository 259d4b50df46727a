/*
 * Calls the presenter makes on the billing history screen to show bills, messages and loading
 * states, reset the adapter and manage scrolling.
 */
package billinghistory;

import app.ui.base.FormView;

import java.util.ArrayList;

public interface RiwayatTagihanView extends FormView {
    void showBillingHistory(ArrayList riwayatTagihan);

    void refreshAdapter();

    void resetAdapter();

    void clearAdapter();

    void showEmptyState(String title, String message);

    void showLoadingShimmer();

    void hideLoadingShimmer();

    void initPagination();

    void stopScroll();
}
