/*
 * Runs one of three deferred camera-screen steps, chosen by an action code. Code 0 rebinds the
 * camera, code 1 starts the shutter flash and schedules its own follow-up, and any other code
 * clears the container's foreground.
 */
package camera.callbacks;

import android.graphics.drawable.ColorDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.co.iconpln.icrm.customer.R;

import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;

public final class CameraDelayedTask implements Runnable{

    public final int action;
    public final CameraFragment fragment;

    @Override
    public final void run(){
        switch(action) {
            case 0:
                this.fragment.bindCamera();
                return;
            case 1:
                // White overlay as shutter feedback, cleared again shortly after
                ((ConstraintLayout) this.fragment.findViewById(R.id.container)).setForeground(new ColorDrawable(-1));
                ((ConstraintLayout) this.fragment.findViewById(R.id.container))
                        .postDelayed(new CameraDelayedTask(this.fragment, 2), 50L);
                return;
            default:
                ((ConstraintLayout) this.fragment.findViewById(R.id.container)).setForeground(null);

        }
    }

    public CameraDelayedTask(CameraFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

}
