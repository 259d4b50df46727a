/*
 * Callback for the camera switch button. It maps the new toggle state to a lens selector, with
 * true giving the default back camera and false the default front camera, stores it on the
 * fragment and rebinds the camera.
 */
package camera.callbacks;

import androidx.camera.core.CameraSelector;

import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchCameraCallback extends Lambda implements Function1 {

    public final CameraFragment fragment;

    @Override
    public final Object invoke(Object obj)
    {
        boolean useBackCamera = ((Boolean) obj).booleanValue();
        CameraFragment fragment = this.fragment;
        CameraSelector selection;
        if (useBackCamera) {
            selection = CameraSelector.DEFAULT_BACK_CAMERA;
        } else {
            selection = CameraSelector.DEFAULT_FRONT_CAMERA;
        }
        // The selection is stored before bindCamera runs, so the rebind can pick up the new lens.
        fragment.cameraSelection = selection;
        this.fragment.bindCamera();
        return Unit.INSTANCE;
    }

    public SwitchCameraCallback(CameraFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
