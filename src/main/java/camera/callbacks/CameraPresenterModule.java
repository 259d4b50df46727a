/*
 * Dagger module that builds the camera presenter from the user and informasi repositories and a
 * scheduler provider, and exposes it only as CameraView.
 */
package camera.callbacks;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.camera.fragment.CameraPresenterImp;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

@Module
public final class CameraPresenterModule {


    /**
     * With no scope annotation, Dagger calls this method for each injection request, so each
     * request gets a new presenter.
     */
    @Provides
    public final CameraView providePresenter(
            UserRepository userRepository,
            InformasiRepository informasiRepository,
            SchedulerProvider provider) {

        final CameraView view = new CameraPresenterImp(userRepository,informasiRepository,provider);
        return view;
    }
}
