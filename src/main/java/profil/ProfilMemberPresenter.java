package profil;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

/**
 * Presenter of the member profile tab.
 */
public interface ProfilMemberPresenter extends ViewAttachable<FormView> {
    UserDto getUser();
}
