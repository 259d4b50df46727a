/*
 * Starts TrackingKomplainActivity for a tapped complaint and passes the KomplainDto as the "tiket"
 * extra.
 */
package id.co.teldarel.myiconnet.ui.komplain.contract;

import android.content.Intent;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.KomplainDto;
import id.co.teldarel.myiconnet.ui.komplain.LacakKomplainActivity;
import id.co.teldarel.myiconnet.ui.komplain.detail.TrackingKomplainActivity;

/**
 * Opens the tracking of the tapped complaint; TrackingKomplainActivity reads it from "tiket".
 */
public final class KomplainListener implements OnItemClickListener<KomplainDto> {
    public final LacakKomplainActivity activity;

    public KomplainListener(LacakKomplainActivity activity) {
        this.activity = activity;
    }

    /**
     * Position and viewId are ignored; only the tapped item is used.
     */
    @Override
    public final void onItemClick(int position, KomplainDto item, int viewId) {
        Intent intent = new Intent(activity, TrackingKomplainActivity.class);
        // putExtra accepts the KomplainDto only because it is Parcelable or Serializable, and the
        // tracking screen must read it back under this same key.
        intent.putExtra("tiket", item);
        activity.startActivity(intent);
    }
}
