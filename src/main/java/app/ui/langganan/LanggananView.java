/*
 * Callbacks the presenter drives on its view: subscription lists, one product's detail, server
 * messages, request completion, and adapter refreshes.
 */
package app.ui.langganan;

import id.co.teldarel.myiconnet.data.model.local.LanggananDto;
import id.co.teldarel.myiconnet.data.model.local.ProdukDto;

import app.ui.base.FormView;

import java.util.ArrayList;

public interface LanggananView extends FormView {
	void showProductDetail(ProdukDto produk);

	void showInfoMessage(String message);

	void onRequestFinished();

	void updateAdapter();

	void reloadAdapter();

	void clearList();

	void resetState();

	void showSubscriptions(ArrayList<LanggananDto> langgananList);
}
