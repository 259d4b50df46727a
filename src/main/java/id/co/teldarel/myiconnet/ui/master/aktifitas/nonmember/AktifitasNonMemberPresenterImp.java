/*
 * Presents a form view and keeps only the scheduler provider, which it also hands to
 * BasePresenterImp. The two repositories are injected but not stored, so all behaviour comes from
 * the base class.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas.nonmember;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import nonmember.AktifitasNonMemberPresenter;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

public final class AktifitasNonMemberPresenterImp extends BasePresenterImp<FormView> implements AktifitasNonMemberPresenter {

    public final SchedulerProvider provider;

    @Inject
    public AktifitasNonMemberPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        this.provider = provider;
    }
}
