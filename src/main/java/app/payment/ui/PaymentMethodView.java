/*
 * Presenter contract that attaches a PaymentMethodListView and starts loading payment methods.
 */
package app.payment.ui;

import app.ui.base.ViewAttachable;

public interface PaymentMethodView
extends ViewAttachable<PaymentMethodListView> {
    void loadPaymentMethods();
}
