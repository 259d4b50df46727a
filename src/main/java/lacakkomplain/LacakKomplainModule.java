/*
 * Gives the complaint-tracking screen a list adapter built on the injected Context, and a
 * presenter built from the two repositories and the scheduler provider.
 */
package lacakkomplain;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.komplain.LacakKomplainPresenterImp;
import id.co.teldarel.myiconnet.ui.komplain.adapter.LacakKomplainAdapter;
import id.co.teldarel.myiconnet.ui.komplain.contract.LacakKomplainPresenter;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the complaint list. There are no scope annotations, so every injection creates
 * a new instance.
 */
@Module
public final class LacakKomplainModule {
    @Provides
    public final LacakKomplainAdapter provideAdapter(Context context) {
        // This Kotlin null check makes a null context fail here, with an exception that names the
        // parameter, before the adapter is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new LacakKomplainAdapter(context);
    }

    @Provides
    public final LacakKomplainPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // All three arguments are checked in order, so the first null one is the one reported.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new LacakKomplainPresenterImp(userRepository, informasiRepository, provider);
    }
}
