/*
 * Toggles the loading indicator on the activity's adapter. Kind 0 shows it and any other kind
 * hides it, so one class serves as both the start and end Runnable.
 */
package accountlink;

import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final AkunTerhubungActivity activity;

    public ActivityRunnable(AkunTerhubungActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly, so every other value takes the hide branch.
        switch (kind) {
            case 0: {
                AkunTerhubungActivity activity = this.activity;
                AkunTerhubungActivity.Companion companion = AkunTerhubungActivity.Companion;
                activity.getAdapter().showLoading();
                return;
            }
            default: {
                AkunTerhubungActivity activity = this.activity;
                AkunTerhubungActivity.Companion companion = AkunTerhubungActivity.Companion;
                activity.getAdapter().hideLoading();
                return;
            }
        }
    }
}
