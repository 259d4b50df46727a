/*
 * Holds one row view and registers itself as that view's click listener. On a click it reports the
 * position and item last stored by the adapter's bind step, plus the clicked view's id, to the
 * shared OnItemClickListener.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final OnItemClickListener<T> listener;
    public int position;
    public T item;

    public BaseViewHolder(OnItemClickListener<? super T> listener, View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.listener = (OnItemClickListener<T>) listener;
        // Every click on the row view is routed to onClick below.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        OnItemClickListener.OnItemClickDispatcher.dispatchItemClick(this.listener, this.position, this.item, view.getId(), null, null, false, 56, null);
    }


}
