package splash;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.splash.SplashPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the splash screen. There are no scope annotations, so every injection creates a
 * new instance.
 */
@Module
public final class SplashModule {
    @Provides
    public final SplashPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new SplashPresenterImp(userRepository, informasiRepository, provider);
    }
}
