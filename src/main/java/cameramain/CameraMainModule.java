package cameramain;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.camera.CameraMainPresenterImp;
import id.co.teldarel.myiconnet.ui.camera.contract.CameraMainPresenter;
import kotlin.jvm.internal.Intrinsics;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the camera host screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class CameraMainModule {
    @Provides
    public final CameraMainPresenter providePresenter(UserRepository userRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new CameraMainPresenterImp(userRepository, provider);
    }
}
