/*
 * Serves as both an RxJava Consumer and Action for the login presenter. accept reacts to a
 * subscription event and run reacts to completion, and both update the login view through the
 * presenter.
 */
package app.login;

import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.login.LoginActivityPresenterImp;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;

/**
 * button is fixed to null, so accept always resets the form and run always closes the dialog.
 */
public final class LoginLoadingCallback implements Consumer, Action {
    public final ButtonLoading button = null;
    public final LoginActivityPresenterImp presenter;
    
    public LoginLoadingCallback(LoginActivityPresenterImp presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void accept(Object event) {
        ButtonLoading button = this.button;
        BasePresenterImp presenter = this.presenter;
        // The event must be a Disposable, as RxJava hands to doOnSubscribe, or this cast throws
        // ClassCastException.
        Disposable eventData = (Disposable)event;
        // A null presenter throws here before the view is touched.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (button != null) {
            ((LoginView)presenter.getViewHelper()).showLoading(button);
        } else {
            ((LoginView)presenter.getViewHelper()).resetForm();
        }
        
    }
    
    @Override
    public final void run() {
        ButtonLoading button = this.button;
        BasePresenterImp presenter = this.presenter;
        // Like accept, this casts the presenter's view helper to LoginView, so the attached view
        // must implement it.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (button != null) {
            ((LoginView)presenter.getViewHelper()).hideLoading(button);
        } else {
            ((LoginView)presenter.getViewHelper()).closeDialog();
        }
        
    }
}
