/*
 * Dagger module that supplies the office presenter as the OfficeMapView interface, built from the
 * user and information repositories and a scheduler provider; each injection gets a new instance.
 */
package app.office;

import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

import dagger.Provides;

import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivityPresenterImp;

@dagger.Module
public final class OfficeModule {
    @Provides
    public final OfficeMapView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        return new KantorPelayananActivityPresenterImp(userRepository, informasiRepository, schedulerProvider);
    }
}
