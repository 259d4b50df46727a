/*
 * Finishes disconnecting one linked account: a failed response shows its message, a success
 * carrying a data1 notice shows that notice, and only a success with an empty data1 removes the
 * account from the presenter's shared accounts list, redraws the list and shows the success
 * message.
 */
package q;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.AkunTerhubungDto;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungPresenterImp;

import java.util.Iterator;

/**
 * Success consumer of disconnecting one linked account (kind 12): the account leaves the list.
 */
public final class DisconnectResultConsumer implements Consumer<Object> {
    public final AkunTerhubungPresenterImp presenter;
    public final String idPengguna;
    public final int kind;

    public DisconnectResultConsumer(AkunTerhubungPresenterImp presenter, String idPengguna, int kind) {
        this.presenter = presenter;
        this.idPengguna = idPengguna;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
        // Reads data1 without failing when the response has no data, so a dataless success counts
        // as having no notice.
        String notice = response.getData() == null ? null : response.getData().getData1();
        if (!response.getSuccess()) {
            presenter.getViewHelper().showErrorMessage(response.getMessage());
        } else if (notice != null && notice.length() != 0) {
            presenter.getViewHelper().showErrorMessage(notice);
        } else {
            // The iterator's remove lets matching rows leave the list during the loop, and every
            // match goes, not only the first: ids A, B, A with idPengguna A leave only B.
            Iterator<AkunTerhubungDto> accounts = presenter.accounts.iterator();
            while (accounts.hasNext()) {
                String id = accounts.next().getIdPengguna();
                // Accounts without an id never match.
                if (id != null && id.equals(idPengguna)) {
                    accounts.remove();
                }
            }
            // The view is emptied first and then given the whole remaining list.
            presenter.getViewHelper().clearAccounts();
            presenter.getViewHelper().showAccounts(presenter.accounts);
            presenter.getViewHelper().showSuccessMessage(response.getMessage());
        }
    }
}
