/*
 * Presenter for the splash screen: it reads a stored login flag and tells the attached SplashView
 * which screen to open, and it hands out the current user from UserRepository.
 */
package id.co.teldarel.myiconnet.ui.splash;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import com.orhanobut.hawk.Hawk;

import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;
import splash.SplashPresenter;
import splash.SplashView;

public final class SplashPresenterImp extends BasePresenterImp<SplashView> implements SplashPresenter {
   public final UserRepository userRepository;

   @Inject
   public SplashPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
      super(provider);
      this.userRepository = userRepository;
   }

   @Override
   public final void checkLoginStatus() {
      // Hawk.get falls back to FALSE, so a missing key or a stored false both lead to
      // navigateToWelcome; only a stored true goes home.
      if(Intrinsics.areEqual((Boolean)Hawk.get("is_login", Boolean.FALSE), Boolean.TRUE)) {
         this.getViewHelper().navigateToHome();
      } else {
         this.getViewHelper().navigateToWelcome();
      }
   }

   @Override
   public final UserDto getUser() {
      return this.userRepository.getUser();
   }
}
