/*
 * Works as an RxJava Consumer whose action code picks one of two behaviours on PersonalActivity.
 * Actions 0 and 2 take a File and pass it to the presenter's uploadPhoto. Action 1 and every other
 * value take a Throwable and show its message as an error.
 */
package app.personal;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalCallback implements Consumer {
    public final int action;
    public final PersonalActivity activity;
    public PersonalCallback(PersonalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void accept(Object obj) {
        switch (action) {
            case 0:
                PersonalActivity this$0 = activity;
                // The cast assumes that actions 0 and 2 only receive File values; any other type
                // throws ClassCastException.
                File file = (File) obj;
                PersonalActivity.Companion companion = PersonalActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getPresenter().uploadPhoto(file);
                break;
            case 1:
                PersonalActivity this$02 = activity;
                Throwable throwable = (Throwable) obj;
                PersonalActivity.Companion companion2 = PersonalActivity.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // String.valueOf turns a null throwable or a null message into the text "null", so
                // showError always gets a non-null string.
                this$02.showError(String.valueOf(throwable == null ? null : throwable.getMessage()));
                break;
            case 2:
                PersonalActivity this$03 = activity;
                File file2 = (File) obj;
                PersonalActivity.Companion companion3 = PersonalActivity.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getPresenter().uploadPhoto(file2);
                break;
            default:
                // Every value other than 0, 1 and 2 lands here and behaves exactly like action 1.
                PersonalActivity this$04 = activity;
                Throwable throwable2 = (Throwable) obj;
                PersonalActivity.Companion companion4 = PersonalActivity.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.showError(String.valueOf(throwable2 != null ? throwable2.getMessage() : null));
                break;
        }
    }
}
