package profilnonmember;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.profil.nonmember.ProfilNonMemberPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the non-member profile tab. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class ProfilNonMemberModule {
    @Provides
    public final ProfilNonMemberPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new ProfilNonMemberPresenterImp(userRepository, informasiRepository, provider);
    }
}
