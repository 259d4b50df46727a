package camera.callbacks

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment

class CameraPaddingInsetsHandler(private val fragment: CameraFragment) :
    Function2<@JvmSuppressWildcards View, @JvmSuppressWildcards WindowInsetsCompat, @JvmSuppressWildcards Unit> {
    /**
     * Portrait sets top padding from the top inset; otherwise start padding from the left inset. The other
     * three paddings keep their current values.
     */
    override fun invoke(view: View, windowInsets: WindowInsetsCompat) {
        // system bars (type mask 7): status, navigation and caption bars
        if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val padding = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            // Relative padding follows layout direction, so "start" is the right edge in RTL.
            view.setPaddingRelative(view.paddingStart, padding, view.paddingEnd, view.paddingBottom)
            view.layoutParams = layoutParams
        } else {
            val padding = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).left
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            view.setPaddingRelative(padding, view.paddingTop, view.paddingEnd, view.paddingBottom)
            view.layoutParams = layoutParams
        }
    }
}
