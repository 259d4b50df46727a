/*
 * Dagger module that supplies the offer list screen with two adapters built from a Context and
 * with its presenter. Each provider method checks its arguments with Intrinsics, which throws when
 * one is null, before anything is created.
 */
package layanan.list;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.layanan.layananlist.LayananListActivityPresenterImp;

import app.offer.AddonOfferAdapter;
import app.offer.InternetOfferAdapter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class LayananListModule {

    @Provides
    public final AddonOfferAdapter provideAddonAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AddonOfferAdapter(context);
    }

    @Provides
    public final InternetOfferAdapter provideInternetAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new InternetOfferAdapter(context);
    }

    @Provides
    public final LayananListView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new LayananListActivityPresenterImp(userRepository, informasiRepository, provider);
    }
}
