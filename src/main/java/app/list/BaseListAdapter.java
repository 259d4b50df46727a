/*
 * Keeps a list of items for a RecyclerView and binds each position to a BaseViewHolder subclass,
 * leaving per-item drawing to bindItem. addItems appends items and signals one insertion per
 * element, and clear empties the list and signals a full refresh. onBindViewHolder stores the
 * position and item on the holder before calling bindItem. The listener field must be assigned
 * before getListener is called, or that call throws.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class BaseListAdapter<S, T extends BaseViewHolder<S>> extends RecyclerView.Adapter {
    public ArrayList<S> items = new ArrayList<>();

    public abstract void bindItem(T holder, S data);

    public final void addItems(ArrayList<S> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        for(S data : dataList){
            items.add(data);
            notifyItemInserted(items.size() - 1);
        }
    }

    public final void clear(){
        items.clear();
        notifyDataSetChanged();
    }

    public OnItemClickListener<? super S> listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Positions past the end of items bind a null item, so bindItem implementations have to
        // handle null.
        Object item2 = position < items.size() ? items.get(position) : null;

        baseViewHolder.position = position;
        baseViewHolder.item = (S) item2;
        bindItem((T) baseViewHolder, (S) item2);
    }

    public final OnItemClickListener<S> getListener() {
        OnItemClickListener<? super S> tOnItemClickListener = listener;
        if (tOnItemClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        return (OnItemClickListener<S>) tOnItemClickListener;
    }





}
