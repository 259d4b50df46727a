package tambahakun;

import android.content.Context;

import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

/**
 * Presenter that links another customer account through an OTP.
 */
public interface TambahAkunPresenter extends ViewAttachable<TambahAkunView> {
    void requestOtp(String id, String nama, Context context);

    UserDto getUser();
}
