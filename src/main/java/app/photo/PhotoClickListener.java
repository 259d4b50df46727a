/*
 * Handles clicks inside one photo row and reports them to the holder's OnItemClickListener, using
 * the holder's adapter position at click time. The constructor used sets the position field as a
 * mode. (info, holder) gives 0 for the photo card, reported with viewId 1. (holder, info) gives 1
 * for the remove button, reported with viewId 2. PhotoListAdapter creates one of each on every
 * bind.
 */
package app.photo;

import android.view.View;

import id.co.teldarel.myiconnet.data.model.local.PhotoDto;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoListAdapter.PhotoViewHolder holder;
    public final int position;
    public final PhotoDto photo;

    public PhotoClickListener(PhotoDto info , PhotoListAdapter.PhotoViewHolder holder) {
        this.position = 0;
        this.photo = info;
        this.holder = holder;
    }

    public PhotoClickListener(PhotoListAdapter.PhotoViewHolder holder , PhotoDto info) {
        this.position = 1;
        this.holder = holder;
        this.photo = info;
    }

    @Override
    public final void onClick(View view) {
        // 0: photo card, reported as action 1; 1: remove button, reported as action 2
        switch (position){
            case 0: {
                PhotoDto info = this.photo;
                PhotoListAdapter.PhotoViewHolder holder = this.holder;

                Intrinsics.checkNotNullParameter(info, "$data");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Boolean isDummy = info.isDummy();
                Intrinsics.checkNotNull(isDummy);
                // Card clicks on a dummy photo are ignored, and a null isDummy has already failed
                // the checkNotNull above.
                if (isDummy == false) {
                    holder.listener.onItemClick(holder.getAbsoluteAdapterPosition(), info, 1);
                    break;
                } else {
                    break;
                }
            }
            case 1: {
                PhotoListAdapter.PhotoViewHolder holder = this.holder;
                PhotoDto info2 = this.photo;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(info2, "$data");
                // The remove action is sent without checking isDummy; the adapter hides that
                // button for dummies.
                holder.listener.onItemClick(holder.getAbsoluteAdapterPosition(), info2, 2);
                break;
            }
        }
    }
}
