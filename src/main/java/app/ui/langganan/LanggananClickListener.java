/*
 * Turns a tap on a subscription row into the start of the product detail screen, handing over the
 * tapped item; position and viewId are ignored, so every tap on a row does the same thing.
 */
package app.ui.langganan;

import android.content.Intent;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.LanggananDto;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.InfoLanggananActivity;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.detail.DetailLayananProdukActivity;

/**
 * Opens the product detail of the tapped subscription under the extra "LanggananDto".
 */
public final class LanggananClickListener implements OnItemClickListener<LanggananDto> {
	public final InfoLanggananActivity activity;

	public LanggananClickListener(InfoLanggananActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(int position, LanggananDto item, int viewId) {
		Intent intent = new Intent(activity, DetailLayananProdukActivity.class);
		// The whole item travels as the extra, not just an id.
		intent.putExtra("LanggananDto", (LanggananDto) item);
		activity.startActivity(intent);
	}
}
