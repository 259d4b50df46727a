/*
 * Handles clicks on two LoginActivity buttons, selected by kind. Kind 0 opens LoginPhoneActivity,
 * and any other value requests storage-read plus fine and coarse location permissions through
 * XXPermissions. LocationPermissionCallback receives the permission result.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hjq.permissions.XXPermissions;

import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import id.co.teldarel.myiconnet.ui.login.phone.LoginPhoneActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LoginClickListener implements View.OnClickListener {
	public final int kind;
	public final LoginActivity activity;
	
	public LoginClickListener(LoginActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		switch(this.kind) {
			case 0: {
				// The activity doubles as the Context for the Intent and for starting it.
				Context activity = this.activity;
				LoginActivity.Companion companion = LoginActivity.companion;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Throws if LoginPhoneActivity.Companion is null, before any navigation.
				Objects.requireNonNull(LoginPhoneActivity.Companion);
				activity.startActivity(new Intent(activity, LoginPhoneActivity.class));
				break;
			}
			default: {
				LoginActivity activity = this.activity;
				LoginActivity.Companion companion = LoginActivity.companion;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				XXPermissions request = XXPermissions.with(activity);
				request.permission("android.permission.READ_EXTERNAL_STORAGE");
				request.permission("android.permission.ACCESS_FINE_LOCATION");
				request.permission("android.permission.ACCESS_COARSE_LOCATION");
				// All three permissions go out in one request, so the callback sees them together.
				request.request(new LocationPermissionCallback(activity));
				break;
			}
		}
		
	}
}
