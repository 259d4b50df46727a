/*
 * Runs one adapter change that is posted to the billing list's RecyclerView, so it executes later
 * from the view's queue on the main thread rather than inside the caller. Kind 0 shows the
 * adapter's loading row, and any other kind hides it.
 */
package billinghistory;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAdapterAction implements Runnable {
    public final int kind;
    public final RiwayatTagihanFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 comes from resetAdapter; kind 1 comes from refreshAdapter and takes the hide
            // path.
            case 0:
                RiwayatTagihanFragment riwayatTagihanFragment = this.fragment;
                int n = RiwayatTagihanFragment.ZERO_ARG;
                Intrinsics.checkNotNullParameter(riwayatTagihanFragment, "this$0");
                riwayatTagihanFragment.getAdapterRiwayatTagihan().showLoading();
                return;
            default:
                break;
        }
        RiwayatTagihanFragment riwayatTagihanFragment = this.fragment;
        int n = RiwayatTagihanFragment.ZERO_ARG;
        Intrinsics.checkNotNullParameter(riwayatTagihanFragment, "this$0");
        riwayatTagihanFragment.getAdapterRiwayatTagihan().hideLoading();
    }

    public DeferredAdapterAction(RiwayatTagihanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
