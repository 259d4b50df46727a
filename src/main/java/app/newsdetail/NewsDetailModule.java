/*
 * Dagger module that supplies the news-detail presenter as a NewsDetailPresenterImp built from the
 * user and information repositories and a scheduler provider.
 */
package app.newsdetail;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailPresenterImp;

import kotlin.jvm.internal.Intrinsics;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

@Module
public final class NewsDetailModule {
    @Provides
    public final NewsDetailPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // Each dependency is checked for null before construction, and every call of this method
        // creates a new presenter.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new NewsDetailPresenterImp(userRepository, informasiRepository, provider);
    }
}
