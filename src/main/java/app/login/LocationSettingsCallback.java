/*
 * Receives the result of the Google sign-out started by LoginConnectionListener for the login
 * presenter and passes the outcome to the login view.
 */
package app.login;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.login.LoginActivityPresenterImp;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsCallback implements ResultCallback<Status> {
    public final GoogleApiClient client;
    public final LoginActivityPresenterImp presenter;
    
    public LocationSettingsCallback(LoginActivityPresenterImp presenter, GoogleApiClient client) {
        this.presenter = presenter;
        this.client = client;
    }
    
    @Override
    public final void onResult(Status status) {
        // The presenter's view helper is cast to LoginView in both branches, so the attached view
        // must implement LoginView or a ClassCastException is thrown.
        BasePresenterImp presenter = this.presenter;
        GoogleApiClient client = this.client;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // A null status fails this check before any view call is made.
        Intrinsics.checkNotNullParameter(status, "status");
        // A result equal to Status.RESULT_SUCCESS hands the client to the view for a resolution;
        // any other status shows its message as an error.
        if (Intrinsics.areEqual(status, Status.RESULT_SUCCESS)) {
            ((LoginView)presenter.getViewHelper()).showResolution(client);
        } else {
            ((LoginView)presenter.getViewHelper()).showErrorMessage(status.getStatusMessage());
        }
        
    }
}
