package camera.callbacks

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment

class CameraMarginInsetsHandler(private val fragment: CameraFragment) :
    Function2<@JvmSuppressWildcards View, @JvmSuppressWildcards WindowInsetsCompat, @JvmSuppressWildcards Unit> {
    /**
     * Portrait takes the bottom margin from the bottom inset; any other orientation takes the end
     * margin from the right inset.
     */
    override fun invoke(view: View, windowInsets: WindowInsetsCompat) {
        // system bars (type mask 7): status, navigation and caption bars
        if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val marginNav = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // The cast throws unless the parent supplies MarginLayoutParams.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = marginNav
            // Reassigning the params requests a new layout.
            view.layoutParams = layoutParams
        } else {
            val marginNav = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).right
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = marginNav
            view.layoutParams = layoutParams
        }
    }
}
