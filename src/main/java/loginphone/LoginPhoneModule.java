package loginphone;

import app.sheet.OtpBottomSheet;
import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.login.phone.LoginPhonePresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the phone login screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class LoginPhoneModule {
    @Provides
    public final OtpBottomSheet provideOtpSheet() {
        return new OtpBottomSheet();
    }

    @Provides
    public final LoginPhonePresenter providePresenter(UserRepository userRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new LoginPhonePresenterImp(userRepository, provider);
    }
}
