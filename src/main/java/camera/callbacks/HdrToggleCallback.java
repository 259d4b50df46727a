/*
 * Callback for the HDR toggle. It records the new flag on the fragment, saves it under sPrefHDR,
 * and then rebinds the camera.
 */
package camera.callbacks;

import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.AppPreferences;

public final class HdrToggleCallback extends Lambda implements Function1 {

    public final CameraFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean)obj).booleanValue();
        this.fragment.hdrEnabled = enabled;
        AppPreferences preferences = this.fragment.getPreferences();
        preferences.preferences.edit().putBoolean("sPrefHDR", enabled).apply();
        // The flag is set before the rebind, so any read of hdrEnabled during bindCamera sees the
        // new value.
        this.fragment.bindCamera();
        return Unit.INSTANCE;
    }

    public HdrToggleCallback(CameraFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
