package app.auth.codec;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the four-box OTP layout (view_layout_input_otp: input1 to input4), built by
 * InputeEditextOtp and read by its box watchers.
 */
public final class OtpInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText firstBox;
    public final EditText secondBox;
    public final EditText thirdBox;
    public final EditText fourthBox;

    public OtpInputBinding(ConstraintLayout root, EditText firstBox, EditText secondBox, EditText thirdBox, EditText fourthBox) {
        this.root = root;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
