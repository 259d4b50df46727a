package ketentuan;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.master.profil.ketentuan.SyaratKetentuanPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

import util.CrashReporter;

/**
 * Kind 0 shows the terms text of a successful response (data2); kind 1 handles the error.
 */
public final class TermsSubscriber implements Consumer<Object> {
    public final int kind;
    public final SyaratKetentuanPresenterImp presenter;

    public TermsSubscriber(SyaratKetentuanPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                if (response.getSuccess()) {
                    presenter.getViewHelper().showTermsContent(response.getData().getData2());
                } else {
                    presenter.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            default:
                fail(o, "SyaratKetentuan - getPrivasiPresenter: ");
                return;
        }
    }

    /**
     * Reports a failed request with the user id, then lets the presenter show it.
     */
    private void fail(Object o, String tag) throws Exception {
        Throwable error = (Throwable) o;
        UserDto user = presenter.userRepository.getUser();
        String idPengguna = user == null ? null : user.getIdPengguna();
        new CrashReporter().recordNonFatal(new Exception(tag + idPengguna + ", " + error.getMessage()), tag + idPengguna + ", " + error.getMessage());
        presenter.handleError(error);
    }
}
