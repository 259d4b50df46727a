/*
 * Dagger module supplying the about screen's presenter, exposed only as the TentangView contract.
 */
package app.about;

import dagger.Module;
import dagger.Provides;

import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;
import id.co.teldarel.myiconnet.ui.master.profil.tentang.TentangPresenterImp;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class TentangModule {
    /**
     * Builds a new TentangPresenterImp from the two repositories and the scheduler provider, after
     * null checks that fail before construction.
     */
    @Provides
    public final TentangView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "provider");
        return new TentangPresenterImp(userRepository, informasiRepository, schedulerProvider);
    }
}
