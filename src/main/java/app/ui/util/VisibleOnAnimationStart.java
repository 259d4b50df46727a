package app.ui.util;

import android.animation.Animator;
import android.view.ViewGroup;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleOnAnimationStart implements Animator.AnimatorListener {
    public final ViewGroup container;

    public VisibleOnAnimationStart(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    /**
     * The container appears as soon as the animation starts and stays visible
     * after cancel or end, since nothing here hides it.
     */
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.container.setVisibility(View.VISIBLE);
    }
}
