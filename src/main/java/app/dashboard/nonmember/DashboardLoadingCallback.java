/*
 * Drives the dashboard's loading indicators from Rx callbacks: accept shows an indicator when a
 * request starts, and run hides it when the stream ends. callbackType picks the presenter kind. 0
 * expects a non-member presenter and any other value a member presenter. run always casts to the
 * non-member presenter.
 */
package app.dashboard.nonmember;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberPresenterImp;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberPresenterImp;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class DashboardLoadingCallback implements Consumer, Action {
    // 0: non-member dashboard, otherwise member dashboard
    public final int callbackType;
    public final boolean useProgress;
    public final BasePresenterImp presenter;

    @Override
    public final void accept(Object obj) {
        switch (this.callbackType) {
            case 0: {
                boolean useProgress = this.useProgress;
                BasePresenterImp presenter = (DashboardNonMemberPresenterImp) this.presenter;
                if (useProgress) {
                    ((DashboardView) presenter.getViewHelper()).showProgress();
                } else {
                    ((DashboardView) presenter.getViewHelper()).showLoading();
                }
                return;
            }
            default: {
                boolean useProgress = this.useProgress;
                DashboardMemberPresenterImp presenter = (DashboardMemberPresenterImp) this.presenter;
                if (useProgress) {
                    presenter.getViewHelper().showEmptyState();
                } else {
                    // The member presenter shows loading when its idPelanggan differs from the
                    // stored user's. It also shows loading when they match but the stored id is
                    // null or empty. For example, "A" against "B" shows loading. Two nulls pass
                    // the equality test and then show loading at the empty check. "A" against "A"
                    // shows nothing.
                    String idPelanggan = presenter.idPelanggan;
                    UserDto user = presenter.userRepository.getUser();
                    String currentIdPelanggan = null;
                    if (!Intrinsics.areEqual(idPelanggan, user == null ? null : user.getIdPelanggan())) {
                        presenter.getViewHelper().showLoading();
                    } else {
                        UserDto currentUser = presenter.userRepository.getUser();
                        if (currentUser != null) {
                            currentIdPelanggan = currentUser.getIdPelanggan();
                        }
                        if (currentIdPelanggan == null || currentIdPelanggan.length() == 0) {
                            presenter.getViewHelper().showLoading();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        boolean useProgress = this.useProgress;
        BasePresenterImp presenter = (DashboardNonMemberPresenterImp) this.presenter;
        if (useProgress) {
            ((DashboardView) presenter.getViewHelper()).hideProgress();
        } else {
            ((DashboardView) presenter.getViewHelper()).hideLoading();
        }
    }

    /**
     * useProgress is fixed to false here, so callers choose only the presenter and callbackType.
     */
    public DashboardLoadingCallback(BasePresenterImp presenter, int callbackType) {
        this.callbackType = callbackType;
        this.useProgress = false;
        this.presenter = presenter;
    }
}
