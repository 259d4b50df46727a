/*
 * Composite input field that inflates view_input_edit_text into this FrameLayout and exposes its
 * TextInputEditText and NoChangingBackgroundTextInputLayout through setters and getters, most of
 * which forward to those two views. The constructor reads each XML option from the InputEditText
 * styleable by index, applies it through the matching setter, and then wires click, focus and
 * text-change listeners. Typing non-blank text clears the error and re-enables the hint, while a
 * focus change flips the hint only when an error is showing. Child views come from an id-keyed
 * cache, and the subtitle, style, bottom-line and prefix settings are also kept in fields that
 * their getters return.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.textfield.TextInputEditText;

import ui.listeners.InputEditTextClickListener;

import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.StringsKt;

import app.ui.util.FocusChangeDelegate;
import app.ui.util.TextChangeListener;


/**
 * Wraps the TextInputLayout and edit field from view_input_edit_text. XML attributes are read by
 * index from R.styleable.InputEditText.
 */
public final class InputEditText extends FrameLayout {
    /**
     * Fallback for the index-based attribute reads below, and the value returned by the getters
     * that do not query a view.
     */
    public static final int DEFAULT_ZERO = 0;
    /**
     * Filled by the overridden setOnClickListener, which stores the listener here instead of
     * registering it on this FrameLayout.
     */
    public View.OnClickListener clickListener;
    public boolean showPrefix;
    public LinkedHashMap viewCache = new LinkedHashMap();
    public String subtitle = "";
    /**
     * Initial value 1 falls to the default branch of setStyle.
     */
    public int style = 1;
    public boolean showBottomLine = true;

    public InputEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.view_input_edit_text, this);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.InputEditText);
        setDescription(obtainStyledAttributes.getBoolean(8, false));
        setSubtitle(obtainStyledAttributes.getString(23));
        setStyle(obtainStyledAttributes.getInt(22, 1));
        setCounter(obtainStyledAttributes.getBoolean(6, false));
        // When the attribute is absent, the counter limit is 160.
        setCounterMaxLength(obtainStyledAttributes.getInt(7, 160));
        setErrorEnabled(obtainStyledAttributes.getBoolean(11, false));
        setHintEnabled(obtainStyledAttributes.getBoolean(14, true));
        // setHorizontal runs before setInputType and setImeOptions below, so those later calls
        // overwrite the IME options and input type it sets.
        setHorizontal(obtainStyledAttributes.getBoolean(15, false));
        // Text and error are applied before the text-change listener is attached, so the XML text
        // does not trigger onTextChange and clear the XML error.
        setText(obtainStyledAttributes.getString(24));
        setHint(obtainStyledAttributes.getString(13));
        setError(obtainStyledAttributes.getString(10));
        // The hasValue guards leave the layout's own input type and text appearance untouched
        // unless the attribute is given.
        if (obtainStyledAttributes.hasValue(3)) {
            setInputType(obtainStyledAttributes.getInt(3, DEFAULT_ZERO));
        }
        if (obtainStyledAttributes.hasValue(0)) {
            setTextAppearance(obtainStyledAttributes.getResourceId(0, DEFAULT_ZERO));
        }
        setLines(obtainStyledAttributes.getInt(16, 1));
        setMaxLines(obtainStyledAttributes.getInt(18, 1));
        setPasswordVisibilityToggleEnabled(obtainStyledAttributes.getBoolean(20, false));
        setDrawableRight(obtainStyledAttributes.getDrawable(2));
        setFocusable(obtainStyledAttributes.getBoolean(1, true));
        setImeOptions(obtainStyledAttributes.getInt(4, 6));
        setMaxLength(obtainStyledAttributes.getInt(17, DEFAULT_ZERO));
        setMinLength(obtainStyledAttributes.getInt(19, DEFAULT_ZERO));
        ((ConstraintLayout) findCachedViewById(R.id.layout_main)).setOnClickListener(new InputEditTextClickListener(this, 0));
        ((TextInputEditText) findCachedViewById(R.id.edit_text)).setOnClickListener(new InputEditTextClickListener(this, 1));
        ((AppCompatTextView) findCachedViewById(R.id.txt_sub_title)).setText(this.subtitle);
        setShowBottomLine(obtainStyledAttributes.getBoolean(26, true));
        setShowPrefix(obtainStyledAttributes.getBoolean(27, false));
        // Recycled only after the last attribute read, on the line above.
        obtainStyledAttributes.recycle();
        TextView editText = getEditText();
        // The focus and text listeners are added last, so none of the setter calls above trigger
        // them.
        editText.setOnFocusChangeListener(new FocusChangeDelegate(hasFocus -> handleFocusChange(this, (Boolean) hasFocus)));
        TextInputEditText textInputEditText = getTextInputEditText();
        textInputEditText.addTextChangedListener(new TextChangeListener(text -> {
            onTextChange((String) text);
            return Unit.INSTANCE;
        }, textInputEditText));
    }

    /* While an error is shown, a focus change toggles the hint state. */
    private static final Unit handleFocusChange(InputEditText inputEditText, boolean z) {
        String error = inputEditText.getError();
        // isBlank treats a whitespace-only error as no error, so the hint is not flipped in that
        // case.
        if (error != null && !StringsKt.isBlank(error)) {
            // The focus argument is not used: gaining focus and losing focus each invert
            // isHintEnabled, so a gain followed by a loss restores the starting hint state.
            inputEditText.setHintEnabled(!inputEditText.getTextInputLayout().isHintEnabled());
        }
        return Unit.INSTANCE;
    }

    private final void onTextChange(String str) {
        // Clearing the field or typing only spaces does nothing here, so an error stays visible
        // until non-blank text is entered.
        if (!StringsKt.isBlank(str)) {
            setError((String) null);
            // Re-enabling the hint undoes any flip made by handleFocusChange while the error was
            // shown.
            setHintEnabled(true);
            // Replacing the background also discards the white background that
            // setShowBottomLine(false) applied.
            getTextInputEditText().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_rounded_application));
        }
    }

    /**
     * A hidden subtitle is GONE, so it takes no space.
     */
    public final void setDescription(boolean z) {
        if (z) {
            ((AppCompatTextView) findCachedViewById(R.id.txt_sub_title)).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatTextView) findCachedViewById(R.id.txt_sub_title)).setVisibility(View.GONE);
        }
    }

    public final void setDrawableLeft(Drawable drawable) {
        getTextInputEditText().setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.space_half));
        // setCompoundDrawablesWithIntrinsicBounds replaces all four sides, so setting a left
        // drawable removes a right drawable set by setDrawableRight, and the reverse also holds.
        getTextInputEditText().setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    @Override
    public void setFocusable(boolean z) {
        // super is not called, so only the inner edit field and layout change focusability, both
        // for keys and for touch, and this FrameLayout's own focusability stays as it was.
        getTextInputEditText().setFocusable(z);
        getTextInputLayout().setFocusable(z);
        getTextInputLayout().setFocusableInTouchMode(z);
        getTextInputEditText().setFocusableInTouchMode(z);
    }

    public final void setHorizontal(boolean z) {
        // Only false has an effect; passing true leaves the current scrolling, IME options and
        // input type as they are.
        if (!z) {
            getTextInputEditText().setHorizontallyScrolling(z);
            getTextInputEditText().setImeOptions(6);
            getTextInputEditText().setRawInputType(1);
        }
    }

    public final void setShowBottomLine(boolean z) {
        // Only false changes the background; passing true does not restore the original bottom
        // line.
        if (!z) {
            getTextInputEditText().setBackgroundColor(getResources().getColor(R.color.white));
        }
        this.showBottomLine = z;
    }

    public final void setShowPrefix(boolean z) {
        // Passing false does not remove a prefix that was set earlier.
        if (z) {
            getTextInputLayout().setPrefixText("+62 ");
        }
        this.showPrefix = z;
    }

    public final void setStyle(int i) {
        // Styles 2 to 5 all set the same grey subtitle colour, 6 disables the edit field, and 7
        // sets a placeholder and centres the text without touching the subtitle colour. Any other
        // value, including the default 1, uses taupey_grey. Effects add up: choosing another style
        // later does not re-enable the field or remove the placeholder.
        switch (i) {
            case 2:
                ((AppCompatTextView) findCachedViewById(R.id.txt_sub_title)).setTextColor(Color.parseColor("#888888"));
                break;
            case 3:
                ((AppCompatTextView) findCachedViewById(R.id.txt_sub_title)).setTextColor(Color.parseColor("#888888"));
                break;
            case 4:
                ((AppCompatTextView) findCachedViewById(R.id.txt_sub_title)).setTextColor(Color.parseColor("#888888"));
                break;
            case 5:
                ((AppCompatTextView) findCachedViewById(R.id.txt_sub_title)).setTextColor(Color.parseColor("#888888"));
                break;
            case 6:
                getTextInputEditText().setEnabled(false);
                break;
            case 7:
                // setImportantForAutofill exists only from API 26, so older devices skip it and
                // still get the placeholder and centring.
                if (Build.VERSION.SDK_INT >= 26) {
                    getTextInputEditText().setImportantForAutofill(2);
                }
                getTextInputLayout().setPlaceholderText("08123456789");
                getTextInputLayout().setPlaceholderTextColor(getResources().getColorStateList(R.color.silver));
                getTextInputLayout().setGravity(17);
                getTextInputEditText().setGravity(17);
                break;
            default:
                ((AppCompatTextView) findCachedViewById(R.id.txt_sub_title)).setTextColor(getResources().getColor(R.color.taupey_grey));
                break;
        }
        this.style = i;
    }

    public final void setSubtitle(String str) {
        ((AppCompatTextView) findCachedViewById(R.id.txt_sub_title)).setText(str);
        this.subtitle = str;
    }

    /* Looks up a child view by id, caching the result. */
    public final View findCachedViewById(int i) {
        View findViewById;
        Map map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view = (View) map.get(valueOf);
        // Missing ids are not cached, so a lookup that fails is repeated on every call.
        if (view == null && (findViewById = findViewById(i)) != null) {
            map.put(valueOf, findViewById);
            view = findViewById;
        }
        return view;
    }

    public final int getCounterMaxLength() {
        return getTextInputLayout().getCounterMaxLength();
    }

    public final Drawable getDrawableLeft() {
        return null;
    }

    public final Drawable getDrawableRight() {
        return null;
    }

    public TextView getEditText() {
        return getTextInputEditText();
    }

    public final String getError() {
        // Returns null when no error is set, and setError(null) clears the error.
        CharSequence error = getTextInputLayout().getError();
        if (error == null) {
            return null;
        }
        return error.toString();
    }

    public final CharSequence getHint() {
        return getTextInputEditText().getHint();
    }

    public final int getImeOptions() {
        return DEFAULT_ZERO;
    }

    public final int getInputType() {
        return getTextInputEditText().getInputType();
    }

    public final int getLines() {
        return DEFAULT_ZERO;
    }

    public final int getMaxLength() {
        return DEFAULT_ZERO;
    }

    public final int getMaxLines() {
        return getTextInputEditText().getMaxLines();
    }

    public final int getMinLength() {
        return DEFAULT_ZERO;
    }

    public final boolean getShowBottomLine() {
        return this.showBottomLine;
    }

    public final boolean getShowPrefix() {
        return this.showPrefix;
    }

    public final int getStyle() {
        return this.style;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getText() {
        // Converts the Editable to a String, or returns null when the field has no Editable.
        Editable text = getTextInputEditText().getText();
        if (text == null) {
            return null;
        }
        return text.toString();
    }

    public final int getTextAppearance() {
        return DEFAULT_ZERO;
    }

    public TextInputEditText getTextInputEditText() {
        // The cast throws ClassCastException if the layout's edit_text view is not a
        // TextInputEditText; the same holds for text_input_layout below.
        return (TextInputEditText) findCachedViewById(R.id.edit_text);
    }

    public final NoChangingBackgroundTextInputLayout getTextInputLayout() {
        return (NoChangingBackgroundTextInputLayout) findCachedViewById(R.id.text_input_layout);
    }

    public final TransformationMethod getTransformationMethod() {
        TransformationMethod transformationMethod = getTextInputEditText().getTransformationMethod();
        return transformationMethod;
    }

    public final void setCounter(boolean z) {
        getTextInputLayout().setCounterEnabled(z);
    }

    public final void setCounterMaxLength(int i) {
        getTextInputLayout().setCounterMaxLength(i);
    }

    public final void setDrawableRight(Drawable drawable) {
        getTextInputEditText().setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
    }

    public final void setError(String str) {
        getTextInputLayout().setError(str);
    }

    public final void setErrorEnabled(boolean z) {
        getTextInputLayout().setErrorEnabled(z);
    }

    public final void setHint(CharSequence charSequence) {
        getTextInputEditText().setHint(charSequence);
    }

    public final void setHintEnabled(boolean z) {
        getTextInputLayout().setHintEnabled(z);
    }

    public final void setImeOptions(int i) {
        getTextInputEditText().setImeOptions(i);
    }

    public final void setInputType(int i) {
        getTextInputEditText().setInputType(i);
    }

    public final void setLines(int i) {
        getTextInputEditText().setLines(i);
    }

    public final void setMaxLength(int i) {
        // Zero or a negative value leaves the current filters in place, so the default of 0
        // installs no limit. A positive value replaces the whole filter array rather than adding
        // to it.
        if (i > 0) {
            getTextInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
        }
    }

    public final void setMaxLines(int i) {
        getTextInputEditText().setMaxLines(i);
    }

    public final void setMinLength(int i) {
        if (i > 0) {
            getTextInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Because super is not called, this widget does not become clickable, and the listener is
        // only kept in clickListener.
        this.clickListener = onClickListener;
    }

    public final void setPasswordVisibilityToggleEnabled(boolean z) {
        getTextInputLayout().setPasswordVisibilityToggleEnabled(z);
    }

    public final void setText(String str) {
        getTextInputEditText().setText(str);
    }

    public final void setTextAppearance(int i) {
        TextViewCompat.setTextAppearance(getTextInputEditText(), i);
    }

    public final void setTransformationMethod(TransformationMethod transformationMethod) {
        getTextInputEditText().setTransformationMethod(transformationMethod);
    }
}
