/*
 * Dagger module for the subscription-info screen. It builds its list and payment-method adapters
 * from the injected Context and binds LanggananPresenter to InfoLanggananPresenterImp. No method
 * carries a scope annotation, so each injection gets a new instance.
 */
package app.ui.langganan;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.master.profil.langganan.InfoLanggananPresenterImp;
import app.home.adapter.PaymentMethodAdapter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;
import app.ui.langganan.adapter.LanggananAdapter;

@Module
public final class LanggananModule {

	@Provides
	public final LanggananAdapter provideAdapter(Context context) {
		return new LanggananAdapter(context);
	}

	@Provides
	public final PaymentMethodAdapter providePaymentAdapter(Context context) {
		return new PaymentMethodAdapter(context);
	}

	@Provides
	public final LanggananPresenter providePresenter(UserRepository userRepository,
			InformasiRepository informasiRepository, SchedulerProvider provider) {
		// Changing the presenter implementation only needs this line, as long as the new class
		// takes the same three dependencies.
		return new InfoLanggananPresenterImp(userRepository, informasiRepository, provider);
	}
}
