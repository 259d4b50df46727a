package id.co.teldarel.myiconnet.ui.camera.contract;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;

/**
 * Presenter of the camera host screen; it only attaches the view.
 */
public interface CameraMainPresenter extends ViewAttachable<FormView> { }
