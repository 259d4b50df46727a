/*
 * Dagger module that builds the member dashboard's objects. It makes bottom sheets with
 * no-argument constructors, adapters that need a Context, and the presenter wired to the user and
 * information repositories plus a scheduler provider. No provider carries a scope annotation, so
 * each injection gets a fresh instance.
 */
package app.dashboard.member;

import android.content.Context;

import dagger.Provides;

import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberPresenterImp;

import app.customer.ActivationTrackingSheet;
import app.customer.CustomerIdSheet;
import app.customer.ProductDetailSheet;
import app.home.adapter.NewsAdapter;
import app.home.adapter.RatingAdapter;
import app.home.adapter.TrackingDashboardAdapter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;
import app.sheet.RatingBottomSheet;

@dagger.Module
public final class DashboardModule {
    @Provides
    public final RatingBottomSheet provideRatingSheet() {
        return new RatingBottomSheet();
    }

    @Provides
    public final CustomerIdSheet provideCustomerIdSheet() {
        return new CustomerIdSheet();
    }

    @Provides
    public final RatingAdapter provideRatingAdapter(Context context) {
        // A Context must be bound in the component; the other adapter providers need it too.
        return new RatingAdapter(context);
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
     * Returns the presenter implementation typed as DashboardMemberView, so injection sites ask
     * for the interface. Its three arguments must be bound elsewhere in the graph.
     */
    @Provides
    public final DashboardMemberView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        return new DashboardMemberPresenterImp(userRepository, informasiRepository, schedulerProvider);
    }

    @Provides
    public final ProductDetailSheet provideProductDetailSheet() {
        return new ProductDetailSheet();
    }

    @Provides
    public final ActivationTrackingSheet provideTrackingSheet() {
        return new ActivationTrackingSheet();
    }
}
