/*
 * Builds a four-box one-time-code entry from an inflated layout and reads the code back as one
 * string. The constructor inflates the layout into this view and checks that all four EditText
 * boxes exist. It wraps them in an OtpInputBinding and gives every box one OtpKeyListener plus its
 * own position-specific text watcher, each handed this view. Later code reaches the boxes through
 * findCachedView, which memoizes lookups by id in viewCache; styleAllInputs and getOtp both read
 * the boxes that way. setListener stores an OtpListener whose onOtpComplete takes a code string.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.auth.codec.OtpInputBinding;

import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import ui.listeners.OtpFirstBoxWatcher;
import ui.listeners.OtpFourthBoxWatcher;
import ui.listeners.OtpKeyListener;
import ui.listeners.OtpSecondBoxWatcher;
import ui.listeners.OtpThirdBoxWatcher;

public final class InputeEditextOtp extends ConstraintLayout {
    public OtpInputBinding binding;
    /**
     * Maps a boxed Integer view id to the View found for it. findCachedView fills it lazily,
     * adding an entry only on a successful lookup.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public static final int INITIAL_STATE = 0;
    /**
     * Stays null until setListener is called.
     */
    public OtpListener listener;

    /**
     * Colours one box: the text becomes black and the background light gray. How the gray is
     * applied depends on the background's drawable type. Shapes get their paint colour, and
     * gradient and colour drawables are set directly. Anything else, for example a bitmap or
     * nine-patch, gets a SRC_ATOP colour filter, which paints the gray over the drawable's opaque
     * pixels and keeps its shape. The background is changed in place rather than replaced, and a
     * null background fails the check below.
     */
    public final void styleInput(EditText editText) {
        editText.setTextColor(ContextCompat.getColor(editText.getContext(), (int) R.color.black));
        Drawable drawable = editText.getBackground();
        Intrinsics.checkNotNullExpressionValue(drawable, "this.background");
        Context context = editText.getContext();
        int color = ContextCompat.getColor(context, (int) R.color.light_gray);
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        } else {
            android.graphics.PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
            drawable.setColorFilter(color, mode);
        }
    }

    /**
     * Applies styleInput to the four boxes in order. Each lookup must find its box; otherwise the
     * not-null check throws before the later boxes are styled.
     */
    public final void styleAllInputs() {

        EditText that = (EditText) this.findCachedView(R.id.input1);
        Intrinsics.checkNotNullExpressionValue(that, "input1");
        this.styleInput(that);

        that = (EditText) this.findCachedView(R.id.input2);
        Intrinsics.checkNotNullExpressionValue(that, "input2");
        this.styleInput(that);

        that = (EditText) this.findCachedView(R.id.input3);
        Intrinsics.checkNotNullExpressionValue(that, "input3");
        this.styleInput(that);

        that = (EditText) this.findCachedView(R.id.input4);
        Intrinsics.checkNotNullExpressionValue(that, "input4");
        this.styleInput(that);
    }

    /**
     * Rejects null, and a later call replaces the earlier listener.
     */
    public final void setListener(OtpListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Each call creates a separate OtpKeyListener holding this view. It replaces any key listener
     * the box already had, since an EditText keeps only one.
     */
    public final void attachKeyListener(EditText that) {
        that.setOnKeyListener(new OtpKeyListener(this));
    }

    /**
     * Looks the child up with findViewById only on the first request for an id and caches the hit.
     * Misses return null and are not cached, so a missing id is searched again on every call.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = viewCache;
        Integer key = id;
        View view = (View) cache.get(key);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(key, view);
        }
        return view;
    }

    /**
     * Joins the four boxes in order with no separator. Empty boxes add nothing: boxes "1", "2",
     * "", "4" give "124", a three-character result.
     */
    public final String getOtp() {
        String input1 = ((EditText) this.findCachedView(R.id.input1)).getText().toString(); // Mendapatkan teks dari input1
        String input2 = ((EditText) this.findCachedView(R.id.input2)).getText().toString(); // Mendapatkan teks dari input2
        String input3 = ((EditText) this.findCachedView(R.id.input3)).getText().toString(); // Mendapatkan teks dari input3
        String input4 = ((EditText) this.findCachedView(R.id.input4)).getText().toString(); // Mendapatkan teks dari input4
        return input1 + input2 + input3 + input4; // Mengembalikan gabungan teks dari keempat input
    }

    public interface OtpListener {
        void onOtpComplete(String otp);
    }

    /**
     * The checks below require a non-null AttributeSet, so this view can only be built with one,
     * as the layout inflater supplies.
     */
    public InputeEditextOtp(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // Menginflate layout untuk view ini
        View view = LayoutInflater.from(context).inflate(R.layout.view_layout_input_otp, this, true);

        // The boxes are looked up one after another, and id is set just before each lookup. If a
        // box is missing, the exception at the end names the first missing one. For example, with
        // input3 absent, id is R.id.input3 when the chain falls through.
        int id = R.id.input1; // ID untuk input1
        // view is this layout itself, because inflating with attachToRoot true returns the root
        // passed in. findChildViewById therefore searches this view's own children, and the
        // binding wraps this view cast to ConstraintLayout.
        EditText editTextInput1 = (EditText) ViewBindings.findChildViewById(view, id); // Mencari EditText input1
        if (editTextInput1 != null) {
            id = R.id.input2; // ID untuk input2
            EditText editTextInput2 = (EditText) ViewBindings.findChildViewById(view, id); // Mencari EditText input2
            if (editTextInput2 != null) {
                id = R.id.input3; // ID untuk input3
                EditText editTextInput3 = (EditText) ViewBindings.findChildViewById(view, id); // Mencari EditText input3
                if (editTextInput3 != null) {
                    id = R.id.input4; // ID untuk input4
                    EditText editTextInput4 = (EditText) ViewBindings.findChildViewById(view, id); // Mencari EditText input4
                    if (editTextInput4 != null) {
                        // Membuat binding untuk layout
                        this.binding = new OtpInputBinding((ConstraintLayout) view, editTextInput1, editTextInput2, editTextInput3, editTextInput4);

                        // Menambahkan listener untuk setiap input
                        this.attachKeyListener(editTextInput1);
                        OtpInputBinding otpInputBinding = this.binding;
                        if (otpInputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        EditText that = (EditText) otpInputBinding.secondBox;
                        Intrinsics.checkNotNullExpressionValue(that, "binding.secondBox");
                        this.attachKeyListener(that);
                        otpInputBinding = this.binding;
                        if (otpInputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        that = (EditText) otpInputBinding.thirdBox;
                        Intrinsics.checkNotNullExpressionValue(that, "binding.thirdBox");
                        this.attachKeyListener(that);
                        otpInputBinding = this.binding;
                        if (otpInputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        that = (EditText) otpInputBinding.fourthBox;
                        Intrinsics.checkNotNullExpressionValue(that, "binding.fourthBox");
                        this.attachKeyListener(that);

                        // Menambahkan listener untuk memantau perubahan teks di setiap EditText
                        otpInputBinding = this.binding;
                        // Every box gets its own watcher class, all holding this view, and these
                        // are added only after all four key listeners are in place.
                        if (otpInputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ((EditText) otpInputBinding.firstBox).addTextChangedListener(new OtpFirstBoxWatcher(this));
                        otpInputBinding = this.binding;
                        if (otpInputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ((EditText) otpInputBinding.secondBox).addTextChangedListener(new OtpSecondBoxWatcher(this));
                        otpInputBinding = this.binding;
                        if (otpInputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ((EditText) otpInputBinding.thirdBox).addTextChangedListener(new OtpThirdBoxWatcher(this));
                        otpInputBinding = this.binding;
                        if (otpInputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ((EditText) otpInputBinding.fourthBox).addTextChangedListener(new OtpFourthBoxWatcher(this));
                        // Returning here skips the throw below. Reaching the throw means a box was
                        // missing, and binding is never assigned.
                        return;
                    }
                }
            }
        }

        // Melemparkan exception jika layout tidak lengkap
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
