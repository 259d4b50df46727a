/*
 * Keeps a TextInputLayout's EditText background from following the layout's state changes. Before
 * each drawable-state update or setError, the current colour filter of the EditText background is
 * captured. After the superclass has run, updateBackground puts that filter back, or swaps in the
 * bg_rounded_text_edit drawable while an error is shown. errorShown records whether the last
 * setError passed a non-null message.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;

import id.co.iconpln.icrm.customer.R;

public class NoChangingBackgroundTextInputLayout extends TextInputLayout {

    public Boolean errorShown = false;

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ColorFilter getBackgroundDefaultColorFilter() {
        return (getEditText() != null && getEditText().getBackground() != null) ? DrawableCompat.getColorFilter(getEditText().getBackground()) : null;
    }


    /**
     * Does nothing when there is no EditText or it has no background. Otherwise it restores the
     * captured filter, or it replaces the whole background while an error is shown.
     */
    public final void updateBackground(ColorFilter colorFilter, Boolean errorShown) {
        if (getEditText() != null && getEditText().getBackground() != null) {
            if (!errorShown) {
                getEditText().getBackground().setColorFilter(colorFilter);
            } else {
                getEditText().setBackground((ContextCompat.getDrawable(getContext(), R.drawable.bg_rounded_text_edit)));
            }
        }
    }

    @Override
    public final void drawableStateChanged() {
        // Read before the super call, so it is the filter from before the superclass reacts to the
        // new state.
        final ColorFilter defaultBackgroundColorFilter = getBackgroundDefaultColorFilter();

        super.drawableStateChanged();

        updateBackground(defaultBackgroundColorFilter, this.errorShown);

    }

    @Override
    public void setError(CharSequence error) {
        final ColorFilter defaultBackgroundColorFilter = getBackgroundDefaultColorFilter();

        super.setError(error);

        // Only null clears the flag, so an empty message still counts as an error being shown.
        if (error == null) {
            this.errorShown = false;
        } else {
            this.errorShown = true;
        }

        updateBackground(defaultBackgroundColorFilter, this.errorShown);
    }

}
