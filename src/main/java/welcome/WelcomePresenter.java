package welcome;

import app.ui.base.ViewAttachable;

/**
 * Welcome screen presenter: supplies the intro slides.
 */
public interface WelcomePresenter extends ViewAttachable<WelcomeView> {
    void loadSliders();
}
