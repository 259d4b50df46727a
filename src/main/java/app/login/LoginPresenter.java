/*
 * Contract for the login presenter attached to a LoginView: logging in with credentials and device
 * id, and requesting and pushing location.
 */
package app.login;

import android.content.Context;
import android.location.Location;

import app.ui.base.ViewAttachable;

public interface LoginPresenter extends ViewAttachable<LoginView> {
   void login(String username, String password, String deviceId, Context context);
   
   void pushLocation(Location location);
   
   void requestLocation(Context context);
}
