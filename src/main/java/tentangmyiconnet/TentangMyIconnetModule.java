/*
 * Dagger module that builds the about-the-app presenter: each injection checks the three
 * dependencies and makes a new TentangMyIconnetPresenterImp from them.
 */
package tentangmyiconnet;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.tentangmyiconnet.TentangMyIconnetPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;
import tentang.TentangMyIconnetPresenter;

/**
 * Dagger module for the about-the-app screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class TentangMyIconnetModule {
    @Provides
    public final TentangMyIconnetPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // Each check fails at once, naming the parameter, if Dagger ever hands in null.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        // A new presenter on every call, as nothing here is scoped.
        return new TentangMyIconnetPresenterImp(userRepository, informasiRepository, provider);
    }
}
