/*
 * Injectable presenter for the main camera screen. Its constructor only passes the scheduler
 * provider up to BasePresenterImp and keeps nothing else, so all of its behaviour comes from the
 * base class.
 */
package id.co.teldarel.myiconnet.ui.camera;

import repository.UserRepository;
import scheduler.SchedulerProvider;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.camera.contract.CameraMainPresenter;

import javax.inject.Inject;

public final class CameraMainPresenterImp extends BasePresenterImp<FormView> implements CameraMainPresenter {
    @Inject
    public CameraMainPresenterImp(UserRepository userRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
