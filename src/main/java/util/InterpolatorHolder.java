/*
 * Holds one shared FastOutSlowInInterpolator in a static field, created when the class is first
 * initialized. The LinearInterpolator and DecelerateInterpolator built in the same block are not
 * stored, so only the fast-out-slow-in instance is reachable.
 */
package util;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class InterpolatorHolder {

    public final static InterpolatorHolderCompanion Companion;

    public static final FastOutSlowInInterpolator interpolator;


    static {
        Companion = new InterpolatorHolderCompanion();
        new LinearInterpolator();
        interpolator = new FastOutSlowInInterpolator();
        new DecelerateInterpolator();
    }

    public static final class InterpolatorHolderCompanion {
        private InterpolatorHolderCompanion() {}
    }
}
