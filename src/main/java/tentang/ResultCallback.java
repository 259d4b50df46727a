package tentang;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.tentangmyiconnet.TentangMyIconnetPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

import util.CrashReporter;

/**
 * Kind 0 shows the about text, image and title of a successful response (data2, data3, data4); kind 1 handles the error.
 */
public final class ResultCallback implements Consumer<Object> {
    public final int kind;
    public final TentangMyIconnetPresenterImp presenter;

    public ResultCallback(TentangMyIconnetPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                if (response.getSuccess()) {
                    presenter.getViewHelper().showDetail(response.getData().getData2(), response.getData().getData3(), response.getData().getData4());
                } else {
                    presenter.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            default:
                fail(o, "TentangMyIconnet - getTentangPresenter: ");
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
