/*
 * Presents a form view and passes only the scheduler provider to BasePresenterImp. The injected
 * user and information repositories are accepted but not stored, so every behaviour comes from the
 * base class.
 */
package id.co.teldarel.myiconnet.ui.master;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import master.MasterPresenter;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

public final class MasterPresenterImp
        extends BasePresenterImp<FormView>
        implements MasterPresenter {

    @Inject
    public MasterPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);

    }

}
