/*
 * Keeps the third of four OTP boxes to one character; filling it moves focus to the fourth box and
 * emptying it moves focus back to the second. Each change then passes the current code to the
 * owner's listener.
 */
package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.auth.codec.OtpInputBinding;

import id.co.teldarel.myiconnet.util.widget.InputeEditextOtp;
import kotlin.jvm.internal.Intrinsics;

public final class OtpThirdBoxWatcher implements TextWatcher {
    public final InputeEditextOtp otpView;

    public OtpThirdBoxWatcher(InputeEditextOtp otpView) {
        this.otpView = otpView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A binding not yet set on the owner makes this throw Kotlin's uninitialized-property
        // exception.
        OtpInputBinding otpInputBinding = this.otpView.binding;
        if (otpInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing this box returns focus to the second box so a run of deletes keeps moving left.
        if (((EditText) otpInputBinding.thirdBox).getText().toString().length() == 0) {
            OtpInputBinding otpInputBinding2 = this.otpView.binding;
            if (otpInputBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) otpInputBinding2.secondBox).requestFocus();
        } else {
            OtpInputBinding otpInputBinding3 = this.otpView.binding;
            if (otpInputBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With "56" here, length 2 makes delete(1, 2) on the edited text leave "5"; the edit
            // calls this method again, which sees one character and skips the trim.
            if (((EditText) otpInputBinding3.thirdBox).length() > 1 && editable != null) {
                editable.delete(1, editable.length());
            }
            OtpInputBinding otpInputBinding4 = this.otpView.binding;
            if (otpInputBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) otpInputBinding4.fourthBox).requestFocus();
        }
        // Reached on both branches, so the listener hears about deletions as well as entries, with
        // whatever getOtp() builds at that moment.
        InputeEditextOtp inputeEditextOtp = this.otpView;
        InputeEditextOtp.OtpListener otpListener = inputeEditextOtp.listener;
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
