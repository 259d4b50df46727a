/*
 * Maps the stages of a news list request onto the presenter's view, with kind choosing the stage
 * for each instance. A successful reply rebuilds the presenter's shared newsList from one
 * delimited string. Rows are split on "@@", each row's fields on "##", and each row gives one
 * NewsDto of eight fields. An empty string shows the empty state instead. Errors go to the
 * presenter's reportError together with the current user and a fixed tag.
 */
package newsfeed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.master.dashboard.news.NewsPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kind 0 shows loading, 1 hides it when the request ends, 2 takes the news list ("@@" rows of "##" fields), 3 the error. Not the rx Consumer alias of the same simple name.
 */
public final class ResponseCallback implements Consumer<Object>, Action {
    public final int kind;
    public final NewsPresenterImp presenter;

    public ResponseCallback(NewsPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Ignores kind and hides loading whenever the request terminates.
        presenter.getViewHelper().hideLoading();
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0:
                presenter.getViewHelper().showLoading();
                return;
            case 2: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                if (response.getSuccess()) {
                    String rows = response.getData().getData2();
                    // Clearing first means a reload replaces the list instead of adding to it, and
                    // an empty reply also leaves the list empty.
                    presenter.newsList.clear();
                    if (rows == null || rows.length() == 0) {
                        // data3 and data4 carry the heading and text of the empty state.
                        presenter.getViewHelper().showEmptyState(response.getData().getData3(), response.getData().getData4());
                        return;
                    }
                    // Example: two rows joined by "@@", each with eight "##"-separated fields,
                    // yield two NewsDto objects. Fields past the eighth are ignored, and a row
                    // with fewer fields throws IndexOutOfBoundsException from field.get.
                    for (String row : StringsKt.split(rows, new String[]{"@@"}, false, 0)) {
                        List<String> field = StringsKt.split(row, new String[]{"##"}, false, 0);
                        presenter.newsList.add(new NewsDto(field.get(0), field.get(1), field.get(2), field.get(3), field.get(4), field.get(5), field.get(6), field.get(7)));
                    }
                    // Hands the view the presenter's own list object.
                    presenter.getViewHelper().showNews(presenter.newsList);
                } else {
                    // An unsuccessful reply skips parsing entirely and leaves newsList unchanged.
                    presenter.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            default:
                // Every kind other than 0 and 2 casts the value to Throwable and reports it with a
                // tag naming the news load.
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "News - getListNewsPresenter: ");
                return;
        }
    }
}
