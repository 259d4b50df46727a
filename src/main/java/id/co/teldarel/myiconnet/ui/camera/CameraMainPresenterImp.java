package id.co.teldarel.myiconnet.ui.camera;

import app.data.repository.UserRepository;
import app.rx.SchedulerProvider;

import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.camera.contract.CameraMainPresenter;

import javax.inject.Inject;

/**
 * Only the scheduler provider reaches the base presenter. The user repository is accepted but
 * never stored.
 */
public final class CameraMainPresenterImp extends BasePresenterImp<Object> implements CameraMainPresenter {
    @Inject
    public CameraMainPresenterImp(UserRepository userRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
