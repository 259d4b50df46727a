package app.login;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import g5.n_2;

import id.co.teldarel.myiconnet.ui.login.LoginActivityPresenterImp;

import java.util.Objects;

import k5.n0_2;

public final class LoginConnectionListener implements GoogleApiClient.ConnectionCallbacks {
	public final LoginActivityPresenterImp presenter;
	
	public LoginConnectionListener(LoginActivityPresenterImp presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public final void onConnected(Bundle bundle) {
		LoginActivityPresenterImp presenter = this.presenter;
		n0_2 client = presenter.googleApiClient;
		// If googleApiClient is still null when the connection arrives, no settings check is made.
		if(client != null) {
			Objects.requireNonNull(e5.a_2.b);
			// The same client is passed on so the view can use it if a resolution is needed.
			n_2.b(client, client.f, false).c(new LocationSettingsCallback(presenter, client));
		}
		
	}
	
	@Override
	public final void onConnectionSuspended(int i) {
	}
}
