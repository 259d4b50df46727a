/*
 * Android view helpers that pick a main-thread executor by API level, forward window insets to a
 * lambda, shrink a view group away with a circular reveal, and flip an image button with a
 * rotation. The helpers share no state. Caller callbacks fire from animator listeners: either when
 * an animation starts or when it ends.
 */
package ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import util.MainThreadExecutor
import java.util.concurrent.Executor

/**
 * Context.getMainExecutor exists only from API 28, so older releases fall back to
 * MainThreadExecutor.
 */
fun mainExecutor(context: Context): Executor {
    return if (Build.VERSION.SDK_INT >= 28) {
        context.mainExecutor
    } else {
        MainThreadExecutor()
    }
}

fun setWindowInsetsListener(view: View, listener: (view: View, windowInset: WindowInsetsCompat) -> Unit) {
    ViewCompat.requestApplyInsets(view)
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        listener.invoke(v, insets)
        // The insets are returned exactly as received, so the listener only reads them and
        // consumes none.
        insets!!
    }
}

fun hideWithCircularReveal(group: ViewGroup, button: ImageButton, action: () -> Unit) {
    // The centre uses the button's position in its parent, e.g. x=100 and width=40 give cx=120.
    val cx = button.x.toInt() + button.width / 2
    val cy = button.y.toInt() + button.height / 2
    // get the initial radius for the clipping circle
    val finalRadius: Float =
        if (button.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The clip circle starts at the group's width in portrait or height in landscape and
            // shrinks to zero.
            group.width.toFloat()
        } else {
            group.height.toFloat()
        }

    // create the animator for this view (the end radius is zero)
    val anim = ViewAnimationUtils.createCircularReveal(group, cx, cy, finalRadius, 0f)
    // make the view invisible when the animation is done

    anim.duration = 500

    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // The action runs when the 500 ms shrink begins, not after it finishes.
            action.invoke()
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    })

    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            // The group is set to GONE only once the animator reports its end.
            group.visibility = View.GONE
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    })

    // start the animation
    anim.start()
}

fun toggleButton(
    button: ImageButton,
    isOn: Boolean,
    rotation: Float,
    trueImage: Int,
    falseImage: Int,
    onToggle: (Boolean) -> Unit
) {
    // Turning on animates rotationY back to 0, and turning off animates it out to `rotation`.
    if (isOn) {
        // A button resting at 0 is first snapped to `rotation` so the spin back to 0 is visible.
        // For example, rotation=180 jumps to 180 and then turns to 0.
        if (button.rotationY == 0f) {
            button.rotationY = rotation
        }

        button.animate().rotationY(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The callback gets the negated flag after the 200 ms turn, so isOn=true reports
                // false.
                onToggle(!isOn)
            }
        }).setDuration(200)

        GlobalScope.launch(Dispatchers.Main) {
            // yield makes the image swap wait for a later main-thread dispatch instead of
            // happening inside this call.
            yield()
            button.setImageResource(trueImage)
        }
    } else {
        // This mirrors the case above: a button already at `rotation` is reset to 0 so the turn
        // outward plays.
        if (button.rotationY == rotation) {
            button.rotationY = 0f
        }

        button.animate().rotationY(rotation).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onToggle(!isOn)
            }
        }).setDuration(200)

        GlobalScope.launch(Dispatchers.Main) {
            yield()
            button.setImageResource(falseImage)
        }
    }
}
