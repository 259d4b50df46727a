/*
 * Provides a Dagger module with the linked-account list adapter, built from a Context, and the
 * presenter, bound to the AccountLinkView interface.
 */
package accountlink;

import android.content.Context;

import connectedaccount.ConnectedAccountAdapter;
import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungPresenterImp;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

@Module
public final class AccountLinkModule {

    @Provides
    public final ConnectedAccountAdapter provideAdapter(final Context context) {
        return new ConnectedAccountAdapter(context);
    }

    /**
     * The method has no scope annotation, so each injection of AccountLinkView gets a new
     * AkunTerhubungPresenterImp.
     */
    @Provides
    public final AccountLinkView providePresenter(final UserRepository userRepository, final InformasiRepository informasiRepository,
                                                  final SchedulerProvider provider) {
        return new AkunTerhubungPresenterImp(userRepository, informasiRepository, provider);
    }

}
