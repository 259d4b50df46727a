/*
 * Leaves the splash screen: kind 0 opens the home screen with the stored user's type, any other
 * kind opens the welcome screen, and the splash activity then finishes.
 */
package splash;

import android.content.Intent;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.splash.SplashActivity;
import id.co.teldarel.myiconnet.ui.splash.welcome.WelcomeActivity;

/**
 * Leaves the splash screen: kind 0 opens the home screen for the signed-in user, any other kind
 * the welcome slides.
 */
public final class NavigationRunnable implements Runnable {
   public final int kind;
   public final SplashActivity activity;

   public NavigationRunnable(SplashActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      Intent intent;
      if (kind == 0) {
         UserDto user = activity.getPresenter().getUser();
         // With no stored user, a null type is passed on.
         intent = MasterActivity.Companion.newIntent(activity, user == null ? null : user.getTipePengguna());
      } else {
         intent = new Intent(activity, WelcomeActivity.class);
      }
      activity.startActivity(intent);
      // Finishing removes the splash from the back stack, so Back does not return to it.
      activity.finish();
   }
}
