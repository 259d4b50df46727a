/*
 * Supplies the FAQ search screen with two objects. One is a MostAskedAdapter built on the injected
 * Context. The other is a FaqPresenter backed by FaqPresenterImp, which gets the user repository,
 * the information repository and the scheduler provider.
 */
package faq;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import help.MostAskedAdapter;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the FAQ search screen. There are no scope annotations, so every injection
 * creates a new instance.
 */
@Module
public final class FaqModule {
    @Provides
    public final MostAskedAdapter provideAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new MostAskedAdapter(context);
    }

    /**
     * Each argument is checked for null before FaqPresenterImp is built, so a missing binding
     * fails here and names the parameter.
     */
    @Provides
    public final FaqPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new FaqPresenterImp(userRepository, informasiRepository, provider);
    }
}
