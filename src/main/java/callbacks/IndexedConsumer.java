/*
 * Handles the server reply to a phone number change and picks one of three outcomes. A failed
 * response shows its message. A successful one that carries a non-empty notice in data1 shows that
 * notice as a phone error. Otherwise the stored user takes the new number and a success message is
 * shown.
 */
package callbacks;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalPresenterImp;

/**
 * Success consumer of changing the phone number (kind 17): the stored user takes the new number.
 */
public final class IndexedConsumer implements Consumer<Object> {
    public final PersonalPresenterImp presenter;
    public final String phone;
    /**
     * Not read by accept.
     */
    public final int kind;

    public IndexedConsumer(PersonalPresenterImp presenter, String phone, int kind) {
        this.presenter = presenter;
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
        String notice = response.getData() == null ? null : response.getData().getData1();
        if (!response.getSuccess()) {
            presenter.getViewHelper().showError(response.getMessage());
        } else if (notice != null && notice.length() != 0) {
            presenter.getViewHelper().showPhoneError(notice);
        } else {
            UserDto user = presenter.userRepository.getUser();
            // With no stored user nothing is saved, but the success message is still shown.
            if (user != null) {
                user.setTelepon(phone);
                presenter.userRepository.saveUser(user);
            }
            presenter.getViewHelper().showSuccessMessage();
        }
    }
}
