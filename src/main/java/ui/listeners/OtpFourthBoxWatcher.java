/*
 * Keeps the last of four OTP boxes to one character and, when it is emptied, sends focus back to
 * the third box. Each change then reports the current code through the owner's listener.
 */
package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.auth.codec.OtpInputBinding;

import id.co.teldarel.myiconnet.util.widget.InputeEditextOtp;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFourthBoxWatcher implements TextWatcher {
    public final InputeEditextOtp otpView;

    public OtpFourthBoxWatcher(InputeEditextOtp otpView) {
        this.otpView = otpView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The owner's binding must be set before this runs; a null binding throws Kotlin's
        // uninitialized-property exception.
        OtpInputBinding otpInputBinding = this.otpView.binding;
        if (otpInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Emptying the fourth box steps focus back to the third so deletion can continue
        // leftwards.
        if (((EditText) otpInputBinding.fourthBox).getText().toString().length() == 0) {
            OtpInputBinding otpInputBinding2 = this.otpView.binding;
            if (otpInputBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) otpInputBinding2.thirdBox).requestFocus();
        } else {
            OtpInputBinding otpInputBinding3 = this.otpView.binding;
            if (otpInputBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With "78" in the box, length 2 makes delete(1, 2) leave "7"; focus stays here
            // because no box follows the fourth.
            if (((EditText) otpInputBinding3.fourthBox).length() > 1 && editable != null) {
                editable.delete(1, editable.length());
            }
        }
        InputeEditextOtp inputeEditextOtp = this.otpView;
        InputeEditextOtp.OtpListener otpListener = inputeEditextOtp.listener;
        // Reached after every change, full or not, so the listener receives partial codes from
        // getOtp() too.
        if (otpListener != null) {
            otpListener.onOtpComplete(inputeEditextOtp.getOtp());
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
