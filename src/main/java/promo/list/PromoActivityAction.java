/*
 * Runnable that shows or hides the loading row in the adapter of a PromoActivity, choosing by the
 * action code fixed at construction.
 */
package promo.list;

import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoActivity;

import kotlin.jvm.internal.Intrinsics;

// Action 0 adds the adapter's loading item, any other action removes it.
public final class PromoActivityAction implements Runnable {
    public final int action;
    public final PromoActivity activity;

    public PromoActivityAction(PromoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void run() {
        // For example, action 0 calls showLoading, while action 1 or -5 calls hideLoading.
        switch (action) {
            case 0:
                PromoActivity.PromoCompanion companion = PromoActivity.companion;
                // A null activity throws here, before its adapter is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAdapter().showLoading();
                return;
            default:
                PromoActivity.PromoCompanion companion1 = PromoActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAdapter().hideLoading();
        }
    }
}
