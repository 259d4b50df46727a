package camera.callbacks

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment
import m1.l0_2

class CameraPaddingInsetsHandler(private val fragment: CameraFragment) :
    Function2<@JvmSuppressWildcards View, @JvmSuppressWildcards l0_2, @JvmSuppressWildcards Unit> {
    /**
     * Portrait sets top padding from inset b; otherwise start padding from inset a. The other
     * three paddings keep their current values.
     */
    override fun invoke(view: View, windowInsets: l0_2) {
        // inset type mask 7: status, navigation and caption bars
        if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val padding = windowInsets.c(7).b
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            // Relative padding follows layout direction, so "start" is the right edge in RTL.
            view.setPaddingRelative(view.paddingStart, padding, view.paddingEnd, view.paddingBottom)
            view.layoutParams = layoutParams
        } else {
            val padding = windowInsets.c(7).a
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            view.setPaddingRelative(padding, view.paddingTop, view.paddingEnd, view.paddingBottom)
            view.layoutParams = layoutParams
        }
    }
}
