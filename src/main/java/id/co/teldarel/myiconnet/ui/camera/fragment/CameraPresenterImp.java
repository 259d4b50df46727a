/*
 * Injectable presenter for the camera fragment. It hands the scheduler provider to
 * BasePresenterImp and keeps its own reference to it in provider. The two repository arguments are
 * accepted but not stored.
 */
package id.co.teldarel.myiconnet.ui.camera.fragment;

import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

import camera.callbacks.CameraView;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

public final class CameraPresenterImp extends BasePresenterImp<FormView> implements CameraView {
    public final SchedulerProvider provider;

    @Inject
    public CameraPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        this.provider = provider;
    }
}
