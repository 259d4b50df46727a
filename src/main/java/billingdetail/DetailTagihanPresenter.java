package billingdetail;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;

/**
 * Presenter of the bill detail screen; it only attaches the view.
 */
public interface DetailTagihanPresenter extends ViewAttachable<FormView> { }
