package aktifitas;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

/**
 * Presenter of the member activity tabs.
 */
public interface AktifitasMemberPresenter extends ViewAttachable<FormView> {
    UserDto getUserProfileData();
}
