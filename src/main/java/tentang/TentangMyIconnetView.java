/*
 * About-the-app screen showing content, image and title.
 */
package tentang;

import app.ui.base.FormView;

/**
 * About-the-app screen.
 */
public interface TentangMyIconnetView extends FormView {
    void showDetail(String content, String imageUrl, String title);
}
