/*
 * Routes office screen button clicks by a fixed action code. Code 0 goes back. Code 1 asks the
 * fused location client for the last known location and hands it to OfficeLocationListener to move
 * the map. Any other code closes the detail bottom sheet.
 */
package app.office;

import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivity;

public final class OfficeButtonClickListener implements View.OnClickListener {
    public final int action;
    public final KantorPelayananActivity activity;

    public OfficeButtonClickListener(KantorPelayananActivity kantorPelayananActivity, int action) {
        this.action = action;
        this.activity = kantorPelayananActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        KantorPelayananActivity kantorPelayananActivity = this.activity;
        switch (action) {
            case 0: {
                KantorPelayananActivity.Companion companion = KantorPelayananActivity.Companion;
                kantorPelayananActivity.onBackPressed();
                return;
            }
            case 1: {
                KantorPelayananActivity.Companion companion = KantorPelayananActivity.Companion;
                FusedLocationProviderClient client = kantorPelayananActivity.fusedLocationClient;
                // The result arrives asynchronously on success. The listener ignores a null
                // location, which getLastLocation returns when no fix is cached.
                client.getLastLocation().addOnSuccessListener(new OfficeLocationListener(kantorPelayananActivity));
                return;
            }
            default: {
                KantorPelayananActivity.Companion companion = KantorPelayananActivity.Companion;
                kantorPelayananActivity.getBottomSheetDetail().dismiss();
                return;
            }
        }
    }
}
