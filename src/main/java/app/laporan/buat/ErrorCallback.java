/*
 * Shows a failed Rx stream's throwable on the report form as an error message. Both kinds run
 * identical code, so kind only distinguishes instances.
 */
package app.laporan.buat;

import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import app.ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ErrorCallback implements Consumer {
    public final BuatLaporanActivity activity;
    public final int kind;

    @Override
    public final void accept(Object obj) {
        Throwable th;
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // obj must be a Throwable or null; any other type throws ClassCastException.
                th = (Throwable) obj;
                BuatLaporanActivity.Companion companion = BuatLaporanActivity.Companion;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // A null throwable and a null message both become the text "null" through
                // String.valueOf, so showError always receives a non-null string.
                baseActivity.showError(String.valueOf(th != null ? th.getMessage() : null));
                return;
            default:
                BaseActivity baseActivity_1 = this.activity;
                th = (Throwable) obj;
                BuatLaporanActivity.Companion companion_1 = BuatLaporanActivity.Companion;
                Intrinsics.checkNotNullParameter(baseActivity_1, "this$0");
                baseActivity_1.showError(String.valueOf(th != null ? th.getMessage() : null));
                return;
        }
    }

    public ErrorCallback(BuatLaporanActivity buatLaporanActivity, int i) {
        this.kind = i;
        this.activity = buatLaporanActivity;
    }
}
