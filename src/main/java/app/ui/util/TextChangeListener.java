/*
 * Turns EditText edits into calls of a Kotlin function with the field's whole current text; the
 * before and after hooks do nothing.
 */
package app.ui.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeListener implements TextWatcher {
    public final Function1<String, Unit> callback;
    public final EditText editText;

    public TextChangeListener(Function1<? super String, Unit> function1, EditText editText) {
        this.callback = (Function1<String, Unit>) function1;
        this.editText = editText;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The text is read from editText, not from the changed slice in charSequence, so the
        // callback always sees the full content. A null charSequence skips the call.
        if (charSequence != null) {
            this.callback.invoke(this.editText.getEditableText().toString());
        }
    }
}
