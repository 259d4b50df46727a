/*
 * Supplies the coverage screen's message sheet and its presenter, which is built from the user
 * repository, the information repository and the scheduler provider that Dagger passes in.
 */
package coverage;

import app.sheet.MessageBottomSheet;
import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.coverage.CekCoveragePresenterImp;
import id.co.teldarel.myiconnet.ui.coverage.contract.CekCoveragePresenter;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the coverage check screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class CoverageModule {
    @Provides
    public final MessageBottomSheet provideMessageSheet() {
        return new MessageBottomSheet();
    }

    @Provides
    public final CekCoveragePresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // Kotlin's checkNotNullParameter throws NullPointerException naming the parameter, so a
        // null argument fails here before the presenter is built.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new CekCoveragePresenterImp(userRepository, informasiRepository, provider);
    }
}
