package camera.callbacks

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment
import m1.l0_2

class CameraMarginInsetsHandler(private val fragment: CameraFragment) :
    Function2<@JvmSuppressWildcards View, @JvmSuppressWildcards l0_2, @JvmSuppressWildcards Unit> {
    /**
     * Portrait takes the bottom margin from inset d; any other orientation takes the end margin
     * from inset c.
     */
    override fun invoke(view: View, windowInsets: l0_2) {
        // inset type mask 7: status, navigation and caption bars
        if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val marginNav = windowInsets.c(7).d
            // The cast throws unless the parent supplies MarginLayoutParams.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = marginNav
            // Reassigning the params requests a new layout.
            view.layoutParams = layoutParams
        } else {
            val marginNav = windowInsets.c(7).c
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = marginNav
            view.layoutParams = layoutParams
        }
    }
}
