/*
 * Adapts a Kotlin function of Boolean into a View.OnFocusChangeListener, passing it the new focus
 * state on every change.
 */
package app.ui.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeDelegate implements View.OnFocusChangeListener {
    public final Function1<Boolean, Unit> callback;

    public FocusChangeDelegate(Function1<? super Boolean, Unit> function1) {
        // The cast narrows the declared type but is sound, since a function accepting any
        // supertype of Boolean accepts Boolean.
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        Function1<Boolean, Unit> function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$hasFocus");
        function1.invoke(Boolean.valueOf(hasFocus));
    }
}
