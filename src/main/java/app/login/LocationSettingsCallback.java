package app.login;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.login.LoginActivityPresenterImp;

import ig.g_2;

public final class LocationSettingsCallback implements j5.e_2 {
    public final GoogleApiClient client;
    public final LoginActivityPresenterImp presenter;
    
    public LocationSettingsCallback(LoginActivityPresenterImp presenter, GoogleApiClient client) {
        this.presenter = presenter;
        this.client = client;
    }
    
    @Override
    public final void a(j5.d_2 result) {
        BasePresenterImp presenter = this.presenter;
        GoogleApiClient client = this.client;
        // A result that is not a Status throws ClassCastException here.
        Status status = (Status)result;
        g_2.e(presenter, "this$0");
        g_2.e(status, "status");
        // A result equal to Status.t hands the client to the view for a resolution; any other
        // status shows its q message as an error.
        if (g_2.a(status, Status.t)) {
            ((LoginView)presenter.getViewHelper()).showResolution(client);
        } else {
            ((LoginView)presenter.getViewHelper()).showError5(status.q);
        }
        
    }
}
