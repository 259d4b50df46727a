/*
 * Supplies one view per entry in items to a container that requests them by position. e inflates
 * the slider layout and applies the zoom flag, the scale type and the optional loading view. It
 * then passes the url, displayOptions and a callback to ta.d_2.c().b and adds the view to the
 * container. a removes that same view, and f matches a view to the object that e returned by
 * identity.
 */
package ui.slider

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.qualalin.app.library.ui.KmRelativeLayout
import com.qualalin.app.library.ui.zoomableImaveView.KmZoomableImageView
import id.co.iconpln.icrm.customer.R

internal class ImageSliderAdapter  : x2.a_2() {
    val items = ArrayList<db.a_2>()
    lateinit var mLoadingView: View
    var zoomable = false
    var scaleType: ImageView.ScaleType = la.a_2.b
    val displayOptions: ta.c_2 = ta.c_2.a_2().apply {
        h = true
        i = true
        m = true
        k.inPreferredConfig = Bitmap.Config.RGB_565
    }.a()

    override fun b(): Int {
        return items.size
    }

    override fun e(container: ViewGroup,position: Int): Any {
        val view = View.inflate(container.context, R.layout.km_item_slider, null) as KmRelativeLayout
        val imageView = view.findViewById<KmZoomableImageView>(R.id.km_iv_item_slider)

        // mLoadingView is lateinit and may never be set, so the check avoids an exception. When o
        // is not null, o is shown and the image view is hidden until a callback below reverses
        // this.
        if (::mLoadingView.isInitialized) {
            view.a(mLoadingView)
            imageView.setLoadingLayout(mLoadingView)
            imageView.o?.let {it.visibility = View.VISIBLE}?.let {
                imageView.visibility = View.GONE
            }
        }
        imageView.scaleType = scaleType
        imageView.setZoomable(zoomable)

        val url = items[position].p ?:  "drawable://" + items[position].o
        ta.d_2.c().b(url, imageView, displayOptions, object :
            ab.c_2() {

            override fun d(imageUri: String, view: View) {
            }

            override fun b(imageUri: String, view: View, failReason: d8.a_2?) {

                imageView.o?.let {it.visibility = View.GONE}?.let {
                    imageView.visibility = View.VISIBLE
                }
            }

            override fun c(imageUri: String, view: View, loadedImage: Bitmap) {
                imageView.o?.let {it.visibility = View.GONE}?.let {
                    imageView.visibility = View.VISIBLE
                }
            }
        })
        container.addView(view)
        return view
    }

    override fun a(container: ViewGroup, obj: Any) {
        // Remove view
        container.removeView(obj as View)
    }

    override fun f(view: View, obj: Any): Boolean {
        return view == obj
    }

}
