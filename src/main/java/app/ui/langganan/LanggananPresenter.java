/*
 * Presenter contract for a LanggananView, which is initialised and loaded with a Context.
 */
package app.ui.langganan;

import android.content.Context;

import app.ui.base.ViewAttachable;

public interface LanggananPresenter extends ViewAttachable<LanggananView> {
	void init(Context context);

	void loadData(Context context);
}
