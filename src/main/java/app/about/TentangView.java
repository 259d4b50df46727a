/*
 * Presenter contract for the about screen, exposing the stored user.
 */
package app.about;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

public interface TentangView extends ViewAttachable<FormView> {
    UserDto getUser();
}
