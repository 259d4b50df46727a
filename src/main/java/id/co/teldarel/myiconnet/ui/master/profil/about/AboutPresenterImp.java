/*
 * Presenter for a FormView screen with no logic of its own: its injected constructor hands only
 * the scheduler provider to the base presenter.
 */
package id.co.teldarel.myiconnet.ui.master.profil.about;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;

public final class AboutPresenterImp extends BasePresenterImp<FormView> {

    @Inject
    public AboutPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
