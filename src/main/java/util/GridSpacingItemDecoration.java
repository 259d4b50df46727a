/*
 * RecyclerView decoration that spaces items in a 3-column grid, deriving each item's column from
 * its adapter position. The constructor fixes includeEdge to false, so only the inner-gap branch
 * runs. The other branch would also pad the outer edges and the top row.
 */
package util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final boolean includeEdge;
    public final int spanCount;


    public GridSpacingItemDecoration(int spacing){
        super();
        this.spacing = spacing;
        this.spanCount = 3;
        this.includeEdge = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if(this.includeEdge) {
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            if(position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
        }
        else {
            // Example with spacing 30: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
            // and column 2 gets 20 and 0. Each inner gap therefore totals 30, and the outer edges
            // get nothing.
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            // Only rows after the first receive top spacing, so there is no gap above the first
            // row.
            if(position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }
}
