package accountlink;

import android.content.DialogInterface;

import id.co.teldarel.myiconnet.ui.coverage.CekCoverageActivity;

/**
 * Provides dialog button listeners whose onClick changes nothing. Kind 0 returns at once, and any
 * other kind only reads CekCoverageActivity.Companion. NOOP and COVERAGE_DISMISS are shared
 * instances for those two cases.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener NOOP = new NoOpClickListener(0);
    public static final NoOpClickListener COVERAGE_DISMISS = new NoOpClickListener(1);
    public final int kind;

    public NoOpClickListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Any kind other than 0 takes the default branch, not only 1.
        switch (kind) {
            case 0:
                return;
            default: {
                CekCoverageActivity.Companion companion = CekCoverageActivity.Companion;
                return;
            }
        }
    }
}
