package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.permission.PermissionRequest;

import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import id.co.teldarel.myiconnet.ui.login.phone.LoginPhoneActivity;

import ig.g_2;

import java.util.Objects;

/**
 * kind 0 opens phone login. Any other kind asks for storage and both location permissions, and
 * LocationPermissionCallback handles the outcome.
 */
public final class LoginClickListener implements View.OnClickListener {
	public final int kind;
	public final LoginActivity activity;
	
	public LoginClickListener(LoginActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		// Only 0 is special: every other value, negatives included, takes the permission branch.
		switch(this.kind) {
			case 0: {
				Context activity = this.activity;
				LoginActivity.Companion companion = LoginActivity.companion;
				g_2.e(activity, "this$0");
				Objects.requireNonNull(LoginPhoneActivity.Companion);
				activity.startActivity(new Intent(activity, LoginPhoneActivity.class));
				break;
			}
			default: {
				LoginActivity activity = this.activity;
				LoginActivity.Companion companion = LoginActivity.companion;
				g_2.e(activity, "this$0");
				PermissionRequest request = new PermissionRequest(activity);
				request.addPermission("android.permission.READ_EXTERNAL_STORAGE");
				request.addPermission("android.permission.ACCESS_FINE_LOCATION");
				request.addPermission("android.permission.ACCESS_COARSE_LOCATION");
				request.setCallback(new LocationPermissionCallback(activity));
				break;
			}
		}
		
	}
}
