package layanan.list;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;

/**
 * Presenter contract of the service list; the screen attaches itself as a plain FormView.
 */
public interface LayananListView extends ViewAttachable<FormView> { }
