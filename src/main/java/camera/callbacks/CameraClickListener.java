/*
 * Routes clicks from the camera screen's controls to the owning CameraFragment, choosing the
 * behaviour by an integer action code fixed at construction. Capture runs as a coroutine on the
 * fragment's lifecycle scope. The camera, grid and HDR buttons animate a toggle whose callback
 * then updates fragment state. The flash button reveals the flash option row with a circular
 * animation, codes 5 to 7 choose a flash setting, and code 8 shows the exposure panel while any
 * other code hides it.
 */
package camera.callbacks;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.camera.core.CameraSelector;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import app.ui.util.VisibleOnAnimationStart;
import ext.ExtensionsKt;

import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CameraClickListener implements View.OnClickListener{

    /**
     * Any value outside 0 to 8 falls to the default branch, which hides the exposure panel.
     */
    public final int action;
    public final CameraFragment fragment;

    @Override
    public final void onClick(View view){
        // One listener class serves several buttons of the camera screen, picked by action
        switch(action) {
            case 0: {
                CameraFragment fragment = this.fragment;
                Lifecycle lifecycle = fragment.getLifecycle();
                LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
                // The coroutine is launched on the fragment's lifecycle scope with the main
                // dispatcher, so it is cancelled once that lifecycle is destroyed.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new TakePictureCoroutine(fragment, null));
                return;
            }
            case 1: {
                CameraFragment fragment = this.fragment;
                ImageButton button = (ImageButton) fragment.findViewById(R.id.btnSwitchCamera);
                // The current state given to toggleButton is whether the back camera is selected,
                // and SwitchCameraCallback maps the new state back to a selector.
                ExtensionsKt.toggleButton(button,
                        Intrinsics.areEqual(fragment.cameraSelection, CameraSelector.DEFAULT_BACK_CAMERA), 180.0F,
                        R.drawable.ic_outline_camera_rear, R.drawable.ic_outline_camera_front,
                        new SwitchCameraCallback(fragment));
                return;
            }
            case 2: {
                CameraFragment fragment = this.fragment;
                ImageButton button = (ImageButton) fragment.findViewById(R.id.btnGrid);
                ExtensionsKt.toggleButton(button, fragment.gridEnabled, 180.0F, R.drawable.ic_grid_off,
                        R.drawable.ic_grid_on, new GridToggleCallback(fragment));
                return;
            }
            case 3: {
                CameraFragment fragment = this.fragment;
                LinearLayout layout = (LinearLayout) fragment.findViewById(R.id.llFlashOptions);
                View flashButton = (ImageButton) fragment.findViewById(R.id.btnFlash);
                int x = (int) flashButton.getX();
                // The reveal centre comes from the flash button's position and size, so x 100 and
                // width 48 give centerX 124.
                int centerX = flashButton.getWidth() / 2 + x;
                int y = (int) flashButton.getY();
                // Reveal the flash options from the centre of the flash button
                Animator animator = ViewAnimationUtils.createCircularReveal(layout, centerX,
                        flashButton.getHeight() / 2 + y,
                        0.0F,
                        flashButton.getContext().getResources().getConfiguration().orientation == 1
                                ? layout.getWidth()
                                : layout.getHeight());
                animator.setDuration(500L);
                animator.addListener(new VisibleOnAnimationStart(layout));
                animator.start();
                return;
            }
            case 4: {
                CameraFragment fragment = this.fragment;
                ImageButton button = (ImageButton) fragment.findViewById(R.id.btnHdr);
                ExtensionsKt.toggleButton(button, fragment.hdrEnabled, 360.0F, R.drawable.ic_hdr_off,
                        R.drawable.ic_hdr_on, new HdrToggleCallback(fragment));
                return;
            }
            // Codes 5, 6 and 7 pass 2, 1 and 0 to selectFlash, and the fragment decides what each
            // of those values means.
            case 5:
                this.fragment.selectFlash(2);
                return;
            case 6:
                this.fragment.selectFlash(1);
                return;
            case 7:
                this.fragment.selectFlash(0);
                return;
            case 8:
                ((FrameLayout) this.fragment.findViewById(R.id.flExposure)).setVisibility(View.VISIBLE);
                return;

            default:
                ((FrameLayout) this.fragment.findViewById(R.id.flExposure)).setVisibility(View.GONE);
                return;
        }
    }

    public CameraClickListener(CameraFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

}
