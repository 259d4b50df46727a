/*
 * Fetches the payment-method list for the payment screen. loadPaymentMethods calls the API on the
 * IO scheduler, observes on the UI scheduler and keeps the subscription in the inherited
 * disposables container. Success goes to a PaymentMethodResponseCallback with index 0 and errors
 * to one with index 1. Exceptions thrown while the chain is built are recorded as non-fatal, with
 * the current user's id in the message.
 */
package id.co.teldarel.myiconnet.ui.metode;

import id.co.teldarel.myiconnet.data.model.local.MetodeBayar;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import app.laporan.buat.CallbackSlot;

import app.payment.ui.PaymentMethodListView;
import app.payment.ui.PaymentMethodResponseCallback;
import app.payment.ui.PaymentMethodView;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import text.MessageFormatter;

import util.CrashReporter;

public final class MetodePembayaranPresenterImp extends BasePresenterImp<PaymentMethodListView> implements PaymentMethodView {
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    public final SchedulerProvider provider;
    public ArrayList<MetodeBayar> paymentMethods;

    @Inject
    public MetodePembayaranPresenterImp(
            UserRepository userRepository,
            InformasiRepository informasiRepository,
            SchedulerProvider provider) {
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
        this.paymentMethods = new ArrayList<>();
    }

    @Override
    public final void loadPaymentMethods() {
        // The catch only sees exceptions thrown while the chain is built and subscribed. Request
        // failures reach the second callback, and the CallbackSlot payment actions run on
        // subscribe and again in doFinally after success, error or disposal.
        try {
            this.disposables.add(this.informasiRepository.apiRepository.apiService.getMetodePembayaram().subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(CallbackSlot.SHOW_PAYMENT_LOADING).doFinally(CallbackSlot.HIDE_PAYMENT_LOADING).subscribe(new PaymentMethodResponseCallback(this, 0), new PaymentMethodResponseCallback(this, 1)));
        } catch (Exception e) {
            // When no user is stored, the id part of the message is passed as null.
            UserDto user;
            Exception ex = new Exception(MessageFormatter.concat("PilihPaket - getLayananTryCatch: ",
                    (user = userRepository.getUser()) == null ? null : user.getIdPengguna(),
                    ", ", e.getMessage()));
            // A new CrashReporter is created for each failure. Its message repeats the one in ex,
            // with the user read from the repository a second time.
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(ex, MessageFormatter.concat("PilihPaket - getLayananTryCatch: ",
                    currentUser != null ? currentUser.getIdPengguna() : null, ", ",
                    e.getMessage()));
        }
    }
}
