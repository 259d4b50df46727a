/*
 * Once the Google API client connects, signs out the current Google account and passes the
 * sign-out status to LocationSettingsCallback.
 */
package app.login;

import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import id.co.teldarel.myiconnet.ui.login.LoginActivityPresenterImp;

public final class LoginConnectionListener implements GoogleApiClient.ConnectionCallbacks {
	public final LoginActivityPresenterImp presenter;
	
	public LoginConnectionListener(LoginActivityPresenterImp presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public final void onConnected(Bundle bundle) {
		LoginActivityPresenterImp presenter = this.presenter;
		GoogleApiClient client = presenter.googleApiClient;
		// The client is read from the presenter at connect time. When it is null, no sign-out
		// happens.
		if(client != null) {
			Auth.GoogleSignInApi.signOut(client).setResultCallback(new LocationSettingsCallback(presenter, client));
		}
		
	}
	
	/**
	 * Suspension is ignored.
	 */
	@Override
	public final void onConnectionSuspended(int i) {
	}
}
