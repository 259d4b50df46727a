/*
 * Dagger providers for the OTP method choice screen: a fresh method bottom sheet, and the
 * presenter built on both repositories and the scheduler provider.
 */
package pilihmetode;

import app.sheet.OtpMethodSheet;
import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.otpmember.PilihMetodeActivityPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the OTP method choice screen. There are no scope annotations, so every
 * injection creates a new instance.
 */
@Module
public final class PilihMetodeModule {
    @Provides
    public final OtpMethodSheet provideOtpMethodSheet() {
        // The sheet takes no dependencies, so nothing is checked here.
        return new OtpMethodSheet();
    }

    @Provides
    public final PilihMetodePresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // Checks each dependency for null in parameter order before the presenter is built.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new PilihMetodeActivityPresenterImp(userRepository, informasiRepository, provider);
    }
}
