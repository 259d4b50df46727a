package app.payment.ui;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import he.LocalStorage;
import id.co.teldarel.myiconnet.ui.metode.MetodePembayaranPresenterImp;

import wb.InformasiRepository;
import wb.UserRepository;
import te.SchedulerProvider;

/**
 * Dagger module for the payment method screen.
 */
@Module
public final class PaymentMethodModule {
    /**
     * Unscoped, so every injection builds a new LocalStorage.
     */
    @Provides
    public final LocalStorage provideLocalStorage(Context context) {
        return new LocalStorage(context);
    }

    /**
     * Binds the view contract to MetodePembayaranPresenterImp. Each injection gets a fresh
     * presenter.
     */
    @Provides
    public final PaymentMethodView providePaymentMethodPresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        return new MetodePembayaranPresenterImp(userRepository, informasiRepository, provider);
    }
}
