package splash;

import app.ui.base.FormView;

/**
 * Splash screen, told where to go next.
 */
public interface SplashView extends FormView {
    void navigateToHome();

    void navigateToWelcome();
}
