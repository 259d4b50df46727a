/*
 * Forwards clicks to the click listener stored on an InputEditText, so that listener can be
 * swapped or cleared after this object is attached.
 */
package ui.listeners;

import android.view.View;

import id.co.teldarel.myiconnet.util.widget.InputEditText;
import kotlin.jvm.internal.Intrinsics;

public final class InputEditTextClickListener implements View.OnClickListener {
    public final int classId;
    public final InputEditText editText;

    public InputEditTextClickListener(InputEditText editText, int i) {
        this.classId = i;
        this.editText = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View widget) {
        // Every classId takes the same path, so the value passed to the constructor does not
        // change behaviour.
        switch (this.classId) {
            case 0:
                InputEditText owner = this.editText;
                int companion = InputEditText.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The listener is read at click time and given the InputEditText rather than the
                // clicked widget; when it is null the click is dropped.
                View.OnClickListener onClickListener = owner.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(owner);
                    return;
                }
                return;
            default:
                InputEditText owner2 = this.editText;
                int companion2 = InputEditText.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                View.OnClickListener onClickListener2 = owner2.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(owner2);
                    return;
                }
                return;
        }
    }
}
