/*
 * Dagger module that supplies the payment-method list adapter, built from the injected Context,
 * and the presenter for PaymentMethodView.
 */
package app.payment.ui;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import app.payment.PaymentMethodAdapter;
import id.co.teldarel.myiconnet.ui.metode.MetodePembayaranPresenterImp;

import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

@Module
public final class PaymentMethodModule {
    @Provides
    public final PaymentMethodAdapter provideAdapter(Context context) {
        return new PaymentMethodAdapter(context);
    }

    /**
     * Anything that asks for PaymentMethodView receives a MetodePembayaranPresenterImp wired to
     * the user repository, the information repository and the scheduler provider.
     */
    @Provides
    public final PaymentMethodView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        return new MetodePembayaranPresenterImp(userRepository, informasiRepository, provider);
    }
}
