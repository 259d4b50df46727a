/*
 * Handles the delete key for a four-box OTP input, moving focus back according to which boxes are
 * empty. It reads only the boxes' contents through the owner's binding, not the view that received
 * the key, and never consumes the event.
 */
package ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.auth.codec.OtpInputBinding;

import id.co.teldarel.myiconnet.util.widget.InputeEditextOtp;
import kotlin.jvm.internal.Intrinsics;

public final class OtpKeyListener implements View.OnKeyListener {
    public final InputeEditextOtp otpView;

    public OtpKeyListener(InputeEditextOtp otpView) {
        this.otpView = otpView;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        InputeEditextOtp owner = this.otpView;
        int companion = InputeEditextOtp.INITIAL_STATE;
        // Throws Kotlin's null-parameter exception if this listener was built with a null owner.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // 67 is KeyEvent.KEYCODE_DEL: move focus back to the box before the first empty one
        if (keyCode == 67) {
            // Each read of binding below repeats this check, so a binding that was never set turns
            // the first delete press into an uninitialized-property exception.
            OtpInputBinding otpInputBinding = owner.binding;
            OtpInputBinding otpInputBinding2 = null;
            if (otpInputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With the first box empty there is no earlier box, so the owner restyles all inputs
            // instead.
            if (((EditText) otpInputBinding.firstBox).getText().toString().length() == 0) {
                owner.styleAllInputs();
            } else {
                OtpInputBinding otpInputBinding3 = owner.binding;
                if (otpInputBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Boxes are tested left to right; with "1" and "" in the first two, the second is
                // the first empty one and focus returns to the first box.
                if (((EditText) otpInputBinding3.secondBox).getText().toString().length() == 0) {
                    OtpInputBinding otpInputBinding4 = owner.binding;
                    if (otpInputBinding4 != null) {
                        ((EditText) otpInputBinding4.firstBox).requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    OtpInputBinding otpInputBinding5 = owner.binding;
                    if (otpInputBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((EditText) otpInputBinding5.thirdBox).getText().toString().length() == 0) {
                        OtpInputBinding otpInputBinding6 = owner.binding;
                        if (otpInputBinding6 != null) {
                            ((EditText) otpInputBinding6.secondBox).requestFocus();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        OtpInputBinding otpInputBinding7 = owner.binding;
                        if (otpInputBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // With "1", "2", "3", "" focus goes to the third box; when all four hold a
                        // character none of these branches moves focus.
                        if (((EditText) otpInputBinding7.fourthBox).getText().toString().length() == 0) {
                            OtpInputBinding otpInputBinding8 = owner.binding;
                            if (otpInputBinding8 != null) {
                                otpInputBinding2 = otpInputBinding8;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((EditText) otpInputBinding2.thirdBox).requestFocus();
                        }
                    }
                }
            }
        }
        // Returning false leaves the key unhandled, so the default key handling still runs; the
        // keyCode test ignores the event's action, so both key-down and key-up of one press run
        // this logic.
        return false;
    }
}
