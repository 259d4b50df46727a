package profilmember;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.profil.ProfilMemberPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import profil.ProfilMemberPresenter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the member profile tab. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class ProfilMemberModule {
    @Provides
    public final ProfilMemberPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new ProfilMemberPresenterImp(userRepository, informasiRepository, provider);
    }
}
