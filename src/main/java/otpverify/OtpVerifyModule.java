package otpverify;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivityPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import me.OtpVerifyPresenter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the OTP verification screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class OtpVerifyModule {
    @Provides
    public final OtpVerifyPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new OtpVerifyMemberActivityPresenterImp(userRepository, informasiRepository, provider);
    }
}
