/*
 * Splash screen that shows the installed version name and lets the injected SplashPresenter decide
 * which screen opens next. onCreate attaches this activity to the presenter and asks it to check
 * the login state. The presenter answers by calling navigateToHome or navigateToWelcome. Each of
 * those posts a NavigationRunnable that runs 2000 ms later, so the version label set afterwards is
 * on screen during the wait.
 */
package id.co.teldarel.myiconnet.ui.splash;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import splash.NavigationRunnable;
import splash.SplashPresenter;
import splash.SplashView;

public final class SplashActivity extends BaseActivity implements SplashView {
   public static final int INITIAL_VALUE;
   /**
    * Maps view ids to views already found, and only _$_findCachedViewById fills it.
    */
   public LinkedHashMap _$_findViewCache;
   @Inject
   public SplashPresenter presenter;

   static {
      INITIAL_VALUE = 0;
   }

   public SplashActivity() {
      this._$_findViewCache = new LinkedHashMap();
   }

   /**
    * Calling this before the field is injected throws UninitializedPropertyAccessException rather
    * than handing back null.
    */
   public final SplashPresenter getPresenter() {
      SplashPresenter presenter = this.presenter;
      if(presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   // Looks a view up once and keeps it in the cache.
   public final View _$_findCachedViewById(int viewId) {
      LinkedHashMap cache = this._$_findViewCache;
      View view = (View)cache.get(viewId);
      // A miss is not cached, so a view absent from the layout is searched for again on every call
      // and comes back as null.
      if(view == null) {
         view = this.findViewById(viewId);
         if(view == null) {
            view = null;
         } else {
            cache.put(viewId, view);
         }
      }

      return view;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Checked exceptions such as a missing package are rethrown unchanged.
      try {
         super.onCreate(savedInstanceState);
         this.setContentView(id.co.iconpln.icrm.customer.R.layout.activity_splash);
         // The view is attached before checkLoginStatus because that call answers at once through
         // getViewHelper() with navigateToHome or navigateToWelcome.
         this.getPresenter().attachView(this);
         this.getPresenter().checkLoginStatus();
         this.makeStatusBarTransparent();
         PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
         // Fails with NullPointerException if the package manager hands back null.
         Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackageInfo(this.packageName, 0)");
         ((AppCompatTextView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.lbl_app_version_splash)).setText(this.getResources().getString(id.co.iconpln.icrm.customer.R.string.label_app_version, new Object[]{packageInfo.versionName}));
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   /**
    * Handler() binds to the calling thread's looper. The runnable gets code 0 here and code 1 in
    * navigateToWelcome.
    */
   @Override
   public final void navigateToHome() {
      (new Handler()).postDelayed((Runnable)(new NavigationRunnable(this, 0)), 2000L);
   }

   @Override
   public final void navigateToWelcome() {
      (new Handler()).postDelayed((Runnable)(new NavigationRunnable(this, 1)), 2000L);
   }

   /**
    * The cast to the erased T lets a checked Throwable leave a method that has no throws clause.
    * It never returns normally, and its RuntimeException return type exists only so callers can
    * write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
