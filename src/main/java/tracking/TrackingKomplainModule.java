/*
 * Dagger module for the tracking-complaint screen. It provides a new ActivationTrackingAdapter
 * built on the injected Context. It also binds TrackingKomplainPresenterImp to the
 * TrackingKomplainPresenter interface, built from the user and informasi repositories and the
 * scheduler provider.
 */
package tracking;

import activation.ActivationTrackingAdapter;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.komplain.detail.TrackingKomplainPresenterImp;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

@Module
public final class TrackingKomplainModule {

    @Provides
    public ActivationTrackingAdapter provideAdapter(Context context) {
        return new ActivationTrackingAdapter(context);
    }

    /**
     * Neither provider is scoped, so each injection point receives a fresh instance.
     */
    @Provides
    public TrackingKomplainPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        return new TrackingKomplainPresenterImp(userRepository, informasiRepository, schedulerProvider);
    }

}
