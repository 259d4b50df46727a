/*
 * Keeps the first of four OTP boxes to one character and moves focus on once it holds one. After
 * each change it reports the current code through the owner's listener.
 */
package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.auth.codec.OtpInputBinding;

import id.co.teldarel.myiconnet.util.widget.InputeEditextOtp;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFirstBoxWatcher implements TextWatcher {
    public final InputeEditextOtp otpView;

    public OtpFirstBoxWatcher(InputeEditextOtp otpView) {
        this.otpView = otpView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The owner's binding must be set before any text change; otherwise Kotlin's
        // uninitialized-property exception is thrown.
        OtpInputBinding otpInputBinding = this.otpView.binding;
        if (otpInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An emptied first box has no earlier box to go back to, so the owner restyles every input
        // instead of moving focus.
        if (((EditText) otpInputBinding.firstBox).getText().toString().length() == 0) {
            this.otpView.styleAllInputs();
        } else {
            OtpInputBinding otpInputBinding2 = this.otpView.binding;
            if (otpInputBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // If the box holds "12", length 2 makes delete(1, 2) on the edited text leave "1";
            // that edit re-enters this method, which then sees one character and skips the trim.
            if (((EditText) otpInputBinding2.firstBox).length() > 1 && editable != null) {
                editable.delete(1, editable.length());
            }
            OtpInputBinding otpInputBinding3 = this.otpView.binding;
            if (otpInputBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) otpInputBinding3.secondBox).requestFocus();
        }
        InputeEditextOtp inputeEditextOtp = this.otpView;
        InputeEditextOtp.OtpListener otpListener = inputeEditextOtp.listener;
        // Called on every change, deletions included, with whatever getOtp() returns at that
        // point.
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
