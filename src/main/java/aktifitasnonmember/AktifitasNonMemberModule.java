/*
 * Gives Dagger the AktifitasNonMemberPresenter binding, built as an AktifitasNonMemberPresenterImp
 * from the injected user and information repositories and the scheduler provider.
 */
package aktifitasnonmember;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.aktifitas.nonmember.AktifitasNonMemberPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import nonmember.AktifitasNonMemberPresenter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the non-member activity tabs. There are no scope annotations, so every
 * injection creates a new instance.
 */
@Module
public final class AktifitasNonMemberModule {
    @Provides
    public final AktifitasNonMemberPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // These checks throw, naming the parameter, before any presenter is built, so a null
        // dependency fails here and not inside the presenter.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new AktifitasNonMemberPresenterImp(userRepository, informasiRepository, provider);
    }
}
