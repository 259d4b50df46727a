/*
 * Abstract RecyclerView scroll listener for paged lists. On every scroll it compares the first
 * visible position with the item count and calls onLoadMore when the end is near. It then waits
 * until the item count grows before it can fire again. Subclasses implement onLoadMore, and
 * currentPage counts requests starting at 2.
 */
package util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public static final class EndlessScrollListenerCompanion {
        private EndlessScrollListenerCompanion() {}
    }

    public int currentPage;
    public int previousTotal;
    public boolean loading;
    public final int visibleThreshold;
    public int visibleItemCount;
    public int totalItemCount;

    private final static EndlessScrollListenerCompanion Companion = new EndlessScrollListenerCompanion();

    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        super();
        this.layoutManager = layoutManager;
        // Starting with loading set to true means nothing fires until items arrive and the count
        // exceeds the initial previousTotal of 0.
        this.loading = true;
        this.visibleThreshold = 1;
        this.currentPage = 2;
    }

    // Requests the next page once the list is scrolled close to its end
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.visibleItemCount = recyclerView.getChildCount();
        this.totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        if(this.loading) {
            int totalItemCount = this.totalItemCount;
            // A larger item count means the last request delivered rows. If a load adds no items,
            // loading stays true and no further request is made.
            if(totalItemCount > this.previousTotal) {
                this.loading = false;
                this.previousTotal = totalItemCount;
            }
        }

        if(!this.loading) {
            // Example: with 20 items, 5 visible children and first visible position 14, 20 - 5 =
            // 15 <= 14 + 1, so the next page is requested.
            if(this.totalItemCount - this.visibleItemCount <= pastVisibleItems + this.visibleThreshold) {
                this.onLoadMore();
                this.currentPage++;
                this.loading = true;
            }
        }
    }

    public abstract void onLoadMore();
}
