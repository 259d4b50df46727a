package master;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;

/**
 * Presenter of the main screen; it only attaches the view.
 */
public interface MasterPresenter extends ViewAttachable<FormView> { }
