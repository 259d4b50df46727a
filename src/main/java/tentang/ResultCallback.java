/*
 * Handles the about-the-app response: kind 0 shows the content or the failure message; any other
 * kind reports the Throwable with the stored user and a fixed label.
 */
package tentang;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.tentangmyiconnet.TentangMyIconnetPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;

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
                // On success, data2, data3 and data4 go to showDetail as content, image URL and
                // title.
                if (response.getSuccess()) {
                    presenter.getViewHelper().showDetail(response.getData().getData2(), response.getData().getData3(), response.getData().getData4());
                } else {
                    // A failed response shows the server's message.
                    presenter.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            default:
                // Any kind but 0 expects a Throwable here.
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "TentangMyIconnet - getTentangPresenter: ");
                return;
        }
    }
}
