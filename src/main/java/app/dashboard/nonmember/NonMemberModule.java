/*
 * Dagger module that builds the non-member dashboard's dependencies: a fresh activation tracking
 * sheet, news and tracking adapters made from an injected Context, and the presenter from the user
 * and information repositories plus a scheduler provider. No method carries a scope annotation, so
 * each injection gets a new instance.
 */
package app.dashboard.nonmember;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import app.home.adapter.NewsAdapter;
import app.home.adapter.TrackingDashboardAdapter;
import app.customer.ActivationTrackingSheet;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberPresenterImp;

import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

@Module
public final class NonMemberModule {
    @Provides
    public final ActivationTrackingSheet provideTrackingSheet() {
        return new ActivationTrackingSheet();
    }

    @Provides
    public final NewsAdapter provideNewsAdapter(Context context) {
        return new NewsAdapter(context);
    }

    @Provides
    public final TrackingDashboardAdapter provideTrackingAdapter(Context context) {
        return new TrackingDashboardAdapter(context);
    }

    /**
     * Anything injected as NonMemberView receives this DashboardNonMemberPresenterImp.
     */
    @Provides
    public final NonMemberView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        return new DashboardNonMemberPresenterImp(userRepository, informasiRepository, provider);
    }
}
