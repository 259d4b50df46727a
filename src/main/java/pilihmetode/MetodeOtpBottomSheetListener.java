package pilihmetode;

import app.sheet.OtpMethodSheet;

import id.co.teldarel.myiconnet.ui.otpmember.PilihMetodeActivity;

/**
 * Sends the OTP request for the method and contact entered in the sheet.
 */
public final class MetodeOtpBottomSheetListener implements OtpMethodSheet.OtpMethodListener {
    public final PilihMetodeActivity activity;

    public MetodeOtpBottomSheetListener(PilihMetodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMethodSelected(String tipe, String contact) {
        activity.presenter.requestOtpNumber(tipe, contact, activity);
    }
}
