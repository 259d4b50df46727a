/*
 * Runnable that shows or hides the loading row of InfoLanggananActivity's adapter, with the
 * direction fixed at construction by kind.
 */
package app.ui.langganan;

import id.co.teldarel.myiconnet.ui.master.profil.langganan.InfoLanggananActivity;

public final class LanggananTaskRunnable implements Runnable {
	public final int kind;
	public final InfoLanggananActivity activity;
	@Override
	public final void run() {
		// kind 0 shows the adapter's loading row, any other value hides it
		switch (kind) {
			case 0:
				InfoLanggananActivity activity = this.activity;
				InfoLanggananActivity.Companion companion = InfoLanggananActivity.companion;
				// The adapter is looked up when the task runs, not when it is built.
				activity.getAdapter().showLoading();
				return;
			default:
				activity = this.activity;
				companion = InfoLanggananActivity.companion;
				activity.getAdapter().hideLoading();
				return;
		}
	}
	public LanggananTaskRunnable(InfoLanggananActivity activity, int i) {
		this.kind = i;
		this.activity = activity;
	}
}
