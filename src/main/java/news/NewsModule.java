/*
 * Dagger providers for the news list: the adapter is built on the injected Context, and the
 * presenter on the user and information repositories plus the scheduler provider.
 */
package news;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.NewsPresenterImp;
import kotlin.jvm.internal.Intrinsics;
import newsfeed.NewsPresenter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

/**
 * Dagger module for the news list. There are no scope annotations, so every injection creates a new
 * instance.
 */
@Module
public final class NewsModule {
    @Provides
    public final NewsAdapter provideAdapter(Context context) {
        // Fails fast with an exception naming the parameter if context arrives null.
        Intrinsics.checkNotNullParameter(context, "context");
        return new NewsAdapter(context);
    }

    @Provides
    public final NewsPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // Checks each dependency for null in parameter order, so the first null one is the one
        // reported.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new NewsPresenterImp(userRepository, informasiRepository, provider);
    }
}
