package aktifitasmember;

import aktifitas.AktifitasMemberPresenter;
import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.aktifitas.AktifitasMemberPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the member activity tabs. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class AktifitasMemberModule {
    @Provides
    public final AktifitasMemberPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new AktifitasMemberPresenterImp(userRepository, informasiRepository, provider);
    }
}
