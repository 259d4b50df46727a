/*
 * Presenter contract of the about-the-app screen, answered through showDetail.
 */
package tentang;

import android.content.Context;

import app.ui.base.ViewAttachable;

/**
 * About-the-app presenter.
 */
public interface TentangMyIconnetPresenter extends ViewAttachable<TentangMyIconnetView> {
    void loadTentangMyIconnet(Context context);
}
