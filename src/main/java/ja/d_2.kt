/*
 * Scroll listener for a RecyclerView. When scrolling stops, it finds the child of e_2.b(a) under a
 * point, with x at half its width and y at its left value. It then passes that child's adapter
 * position to e_2.c(a, position, 1), subject to checks at the list's edges. Dragging calls
 * setSwipeLocked(true) on e_2.a(a) and idle calls setSwipeLocked(false). Other states, such as
 * settling, leave the lock unchanged.
 */
package ja

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.app.library.adapter.PopupThumbAdapter

class d_2(
    @JvmField val a: e_2
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val pos = e_2.b(a).width / 2
            val view: View? = e_2.b(a).findChildViewUnder(pos.toFloat(), e_2.b(a).left.toFloat())
            if (view != null) {
                val currentPos: Int = e_2.b(a).getChildAdapterPosition(view)
                val firstVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).Z0()
                val lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).a1()

                // At the list's start only a position below the adapter's h is applied, at its end only one above it
                if (firstVisibleItem != 0 || currentPos < (recyclerView.adapter as PopupThumbAdapter).h) {
                    // Worked example: with h at 5, Z0() at 0 and currentPos at 3, the outer test
                    // passes. If a1() is also the last index, 3 > 5 fails, so when both edges are
                    // visible no position is applied.
                    if (lastVisibleItem == a.b.size - 1) {
                        if (currentPos > (recyclerView.adapter as PopupThumbAdapter).h) {
                            e_2.c(a, currentPos, 1)
                        }
                    } else {
                        e_2.c(a, currentPos, 1)
                    }
                }
            }
            // The unlock runs on every idle, even when no child lies under the point.
            e_2.a(a).setSwipeLocked(false)
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            e_2.a(a).setSwipeLocked(true)
        }
    }
}
