package ext

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns an empty placeholder at once; the image loads on IO and later fills the placeholder in.
 */
class ImageGetter(private val resources: Resources, private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable? {
        // Create a ResizableImageDrawable instance
        val resizableImageSpan = ResizableImageDrawable(resources)

        // Start a coroutine in the background to load the image and set its size
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Load the image as a BitmapDrawable
                // A blank url makes load throw, which is caught below, so that image never shows.
                val bitmap = Picasso.get().load(url).get()
                val bitmapDrawable = BitmapDrawable(resources, bitmap)

                // Calculate the aspect ratio of the image
                val intrinsicWidth = bitmapDrawable.intrinsicWidth
                val intrinsicHeight = bitmapDrawable.intrinsicHeight
                // With a zero height the ratio is infinite or NaN, and newHeight then becomes 0.
                val aspectRatio = intrinsicWidth.toFloat() / intrinsicHeight

                // Calculate the new width and height of the image based on the screen width
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels - 150
                val newWidth = screenWidth
                // A 1080 px wide screen gives newWidth = 930; a 400×200 image has ratio 2, so
                // newHeight = 465.
                val newHeight = (newWidth / aspectRatio).toInt()

                // Update the size of the BitmapDrawable
                bitmapDrawable.setBounds(10, 20, newWidth, newHeight)

                // Set the BitmapDrawable as the drawable of the ResizableImageSpan
                resizableImageSpan.drawable = bitmapDrawable

                // Update the size of the ResizableImageSpan
                resizableImageSpan.setBounds(10, 20, newWidth, newHeight)

                // Update the text view in the main thread
                withContext(Dispatchers.Main) {
                    // Assigning the same text again forces a new layout, so the placeholder's
                    // updated bounds take effect.
                    textView.text = textView.text
                }
            } catch (e: Throwable) {
                // a failed load leaves the placeholder empty
            }
        }

        // Return the ResizableImageSpan
        return resizableImageSpan
    }

    /**
     * Has no bitmap of its own; draws nothing until drawable is set.
     */
    class ResizableImageDrawable(res: Resources) : BitmapDrawable(res, null as Bitmap?) {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
