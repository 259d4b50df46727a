/*
 * Turns the coverage-check request's lifecycle and reply into screen calls, with one
 * CekCoverageHandler for each role, chosen by kind. The presenter passes instances as the
 * subscribe, success, error and finally callbacks. The success path rebuilds
 * presenter.splitterList from the reply and shows the result at presenter.location.
 */
package id.co.teldarel.myiconnet.ui.coverage.contract;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.coverage.CekCoveragePresenterImp;
import com.google.android.gms.maps.model.LatLng;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.SplitterLokasiDto;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kind 0 shows loading, 1 hides it when the request ends, 2 takes the splitters near the chosen point ("@@" rows of "##" fields), 3 the error.
 */
public final class CekCoverageHandler implements Consumer<Object>, Action {
    /**
     * Picks what accept does; run ignores it and only hides the loading.
     */
    public final int kind;
    public final CekCoveragePresenterImp presenter;

    public CekCoverageHandler(CekCoveragePresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getViewHelper().hideLoading3();
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0:
                presenter.getViewHelper().showLoading3();
                return;
            case 2: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                // A failed reply returns before the list is cleared, so the splitters of the
                // previous check stay in it.
                if (!response.getSuccess()) {
                    presenter.getViewHelper().showError(response.getMessage());
                    return;
                }
                // Cleared on each successful reply, so the list holds only this reply's splitters.
                presenter.splitterList.clear();
                String rows = response.getData().getData2();
                if (rows != null && rows.length() > 0) {
                    // Trailing empty rows are kept: "a##b@@" gives a second row "", which still
                    // becomes a splitter with one empty field.
                    for (String row : StringsKt.split(rows, new String[]{"@@"}, false, 0)) {
                        List<String> f = StringsKt.split(row, new String[]{"##"}, false, 0);
                        presenter.splitterList.add(new SplitterLokasiDto(field(f, 0), field(f, 1), field(f, 2), field(f, 3), field(f, 4), field(f, 5), field(f, 6),
                                field(f, 7), field(f, 8), field(f, 9), field(f, 10), field(f, 11), field(f, 12), field(f, 13)));
                    }
                }
                // An area is covered when at least one splitter is near the chosen point.
                LatLng location = presenter.location;
                // A null or empty data2 leaves the list empty and so reports no coverage, as does
                // an unset location.
                if (presenter.splitterList.isEmpty() || location == null) {
                    presenter.getViewHelper().onCoverageNotFound();
                } else {
                    presenter.getViewHelper().onCoverageFound(String.valueOf(location.latitude), String.valueOf(location.longitude), presenter.splitterList);
                }
                return;
            }
            default:
                // Kinds other than 0 and 2 land here and expect a Throwable.
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "checkCoveragePresenter: ");
                return;
        }
    }

    /**
     * Missing trailing fields come back as null instead of throwing: for "a##b", field(f, 5) is
     * null.
     */
    private static String field(List<String> fields, int index) {
        return index < fields.size() ? fields.get(index) : null;
    }
}
