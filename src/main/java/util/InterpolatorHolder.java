package util;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Holds one shared interpolator, created once when the class loads.
 */
public final class InterpolatorHolder {

    public final static InterpolatorHolderCompanion Companion;

    public static final b2.b_2 interpolator;


    static {
        Companion = new InterpolatorHolderCompanion();
        new LinearInterpolator();
        interpolator = new b2.b_2();
        new DecelerateInterpolator();
    }

    public static final class InterpolatorHolderCompanion {
        private InterpolatorHolderCompanion() {}
    }
}
