/*
 * Callback for the grid toggle. It takes the new enabled flag, stores it on the fragment, saves it
 * under sPrefGridCamera, and shows or hides the group of grid lines to match.
 */
package camera.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;
import id.co.iconpln.icrm.customer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.AppPreferences;

public final class GridToggleCallback extends Lambda implements Function1{

    public final CameraFragment fragment;

    @Override
    public final Object invoke(Object obj){
        // The argument must be a Boolean, or the cast throws ClassCastException.
        boolean enabled = ((Boolean)obj).booleanValue();
        this.fragment.gridEnabled = enabled;
        AppPreferences preferences = this.fragment.getPreferences();
        // apply() writes the preference in the background without blocking the caller.
        preferences.preferences.edit().putBoolean("sPrefGridCamera", enabled).apply();
        Group group = (Group)this.fragment.findViewById(R.id.groupGridLines);
        int visibility = View.VISIBLE;
        if (!enabled){
            // Hidden lines take no layout space.
            visibility = View.GONE;
        }

        group.setVisibility(visibility);
        return Unit.INSTANCE;
    }

    public GridToggleCallback(CameraFragment fragment){
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.fragment = fragment;
    }

}
