/*
 * Adds an optional loading row to the base list adapter. While loadingVisible is set, the last
 * position in items gets the loading view type and a holder inflated from layout_loading_adapter;
 * every other position gets a holder from createItemViewHolder. showLoading and hideLoading flip
 * the flag and signal an insertion at the current item count. Subclasses supply the item holder
 * and a hook that runs before the loading layout is inflated.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadingListAdapter<T> extends BaseListAdapter<T, BaseViewHolder<T>> {

    public static final class LoadingAdapterConstants {
        private LoadingAdapterConstants() {
        }

        public LoadingAdapterConstants(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    static {
        new LoadingAdapterConstants(null);
    }

    public boolean loadingVisible = false;
    public static final int VIEW_TYPE_LOADING = 1;
    public static final int VIEW_TYPE_ITEM = 2;

    @Override
    public final int getItemViewType(int position) {
        // The loading row is the last element of items itself, not an extra position, and
        // getItemCount does not grow. For example, with 5 items and loading on, position 4 is type
        // 1 and positions 0 to 3 are type 2.
        return loadingVisible && position == items.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == VIEW_TYPE_LOADING) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            prepareLoadingView();
            View view = layoutInflater.inflate(R.layout.layout_loading_adapter, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…Loading(), parent, false)");
            // The loading holder also takes the adapter listener, so creating it throws if the
            // listener was never set.
            holder = new LoadingViewHolder(view, getListener());
        } else {
            holder = createItemViewHolder(parent);
        }
        return holder;
    }

    public abstract BaseViewHolder createItemViewHolder(ViewGroup parent);

    public abstract void prepareLoadingView();

    public final void hideLoading() {
        loadingVisible = false;
        notifyItemInserted(getItemCount());
    }

    public final void showLoading() {
        loadingVisible = true;
        notifyItemInserted(getItemCount());
    }

    public LoadingListAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final class LoadingViewHolder extends BaseViewHolder<T> {

        public LoadingViewHolder(View itemView, OnItemClickListener<? super T> listener) {
            super(listener, itemView);
        }

        @Override
        public final void onClick(View v) {
            // Overrides the base dispatch, so clicks on the loading row reach no listener.
            Intrinsics.checkNotNullParameter(v, "v");
        }
    }
}
