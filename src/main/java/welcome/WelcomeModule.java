package welcome;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.splash.welcome.WelcomePresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the welcome screen. There are no scope annotations, so every injection creates
 * a new instance.
 */
@Module
public final class WelcomeModule {
    @Provides
    public final WelcomePresenter providePresenter(UserRepository userRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new WelcomePresenterImp(userRepository, provider);
    }
}
