package app.payment.ui;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.MetodeBayar;

/**
 * Used where a listener is required. It ignores the position, the item and the code.
 */
public final class PaymentMethodClickListener implements OnItemClickListener<MetodeBayar> {
    @Override // app.list.OnItemClickListener
    public final void onItemClick(int n, MetodeBayar metodeBayar, int n2) {
        // Selecting a payment method triggers no action here.
    }
}
