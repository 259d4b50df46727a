package splash;

import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

/**
 * Splash screen presenter: decides between home and welcome.
 */
public interface SplashPresenter extends ViewAttachable<SplashView> {
    void checkLoginStatus();

    UserDto getUser();
}
