package me;

import android.content.Context;
import android.location.Location;

import app.ui.base.ViewAttachable;

/**
 * OTP verification presenter: sends the typed code with the last known location.
 */
public interface OtpVerifyPresenter extends ViewAttachable<OtpVerifyView> {
    void sendOtpNumber(String otp, String metode, String nilai, Context context);

    void updateLocation(Location location);
}
