package coverage;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import id.co.teldarel.myiconnet.ui.coverage.CekCoverageActivity;

/**
 * Kind 0 is the "enable" button of the GPS dialog: it opens the location settings.
 */
public final class EnableGpsClickListener implements DialogInterface.OnClickListener {
    public final CekCoverageActivity activity;
    public final int kind;

    public EnableGpsClickListener(CekCoverageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
