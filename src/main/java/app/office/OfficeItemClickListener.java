/*
 * Handles the actions in an office's detail sheet by handing the office's data to another app.
 * Code 0 opens its website, 1 opens the dialer with its phone number, and any other code opens a
 * map query at its coordinates. If no installed app can take the intent, the activity shows a
 * warning and closes the detail sheet.
 */
package app.office;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import id.co.teldarel.myiconnet.data.model.local.KantorPelayananDto;
import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivity;

public final class OfficeItemClickListener implements View.OnClickListener {
    public final int action;
    public final KantorPelayananActivity activity;
    public final KantorPelayananDto office;

    public OfficeItemClickListener(KantorPelayananDto kantorPelayananDto, KantorPelayananActivity kantorPelayananActivity, int action) {
        this.action = action;
        this.office = kantorPelayananDto;
        this.activity = kantorPelayananActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        KantorPelayananActivity kantorPelayananActivity = this.activity;
        KantorPelayananDto kantorPelayananDto = this.office;
        switch (action) {
            case 0: {
                KantorPelayananActivity.Companion companion = KantorPelayananActivity.Companion;
                try {
                    // startActivity throws ActivityNotFoundException when no app resolves the
                    // intent, and the catch below turns that into a warning.
                    kantorPelayananActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(kantorPelayananDto.getWeb())));
                    return;
                } catch (ActivityNotFoundException e) {
                    kantorPelayananActivity.showWarning("No app browser is available");
                    kantorPelayananActivity.getBottomSheetDetail().dismiss();
                    return;
                }
            }
            case 1: {
                KantorPelayananActivity.Companion companion = KantorPelayananActivity.Companion;
                // Uri.fromParts puts the number in the scheme-specific part and escapes characters
                // such as spaces. DIAL only fills in the number for the user to call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", kantorPelayananDto.getTelepon(), null));
                try {
                    kantorPelayananActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    kantorPelayananActivity.showWarning("No app phone is available");
                    kantorPelayananActivity.getBottomSheetDetail().dismiss();
                    return;
                }
            }
            default: {
                KantorPelayananActivity.Companion companion = KantorPelayananActivity.Companion;
                String latitude = kantorPelayananDto.getLatitude();
                String longitude = kantorPelayananDto.getLongitude();
                String namaKantor = kantorPelayananDto.getNamaKantor();
                try {
                    // Example: latitude "-6.2", longitude "106.8" and name "Office A" give
                    // "geo:0,0?q=-6.2,106.8 (Office A)". The query carries the point, and the
                    // parenthesised name serves as a label.
                    kantorPelayananActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + latitude + "," + longitude + " (" + namaKantor + ")")));
                    return;
                } catch (ActivityNotFoundException e) {
                    kantorPelayananActivity.showWarning("No app map is available");
                    kantorPelayananActivity.getBottomSheetDetail().dismiss();
                    return;
                }
            }
        }
    }
}
