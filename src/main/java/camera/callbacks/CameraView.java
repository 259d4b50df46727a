/*
 * Presenter contract for the camera screen, which adds nothing beyond attaching a FormView.
 */
package camera.callbacks;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;

public interface CameraView extends ViewAttachable<FormView>{
}
