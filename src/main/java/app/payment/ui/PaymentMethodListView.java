/*
 * Screen contract that displays either a server message or the grouped list of payment methods.
 */
package app.payment.ui;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.data.model.local.MetodeBayar;

import java.util.ArrayList;

public interface PaymentMethodListView
extends FormView {
    public void showMessage(String message);

    public void showPaymentMethods(ArrayList<MetodeBayar> methods);
}
