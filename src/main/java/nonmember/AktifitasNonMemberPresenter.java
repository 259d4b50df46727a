package nonmember;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;

/**
 * Presenter of the non-member activity tabs; it only attaches the view.
 */
public interface AktifitasNonMemberPresenter extends ViewAttachable<FormView> { }
