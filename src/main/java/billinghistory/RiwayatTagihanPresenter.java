/*
 * Presenter for the billing history screen: supplies the stored user and loads the first page of
 * bills and the pages after it.
 */
package billinghistory;

import android.content.Context;

import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

public interface RiwayatTagihanPresenter extends ViewAttachable<RiwayatTagihanView> {
    UserDto getUser();

    void loadBillingHistory(Context baseActivity);

    void loadNextPage(Context baseActivity);
}
