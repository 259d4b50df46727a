/*
 * Gives the about screen access to the stored user: getUser returns whatever
 * UserRepository.getUser returns, null included. The injected InformasiRepository is accepted but
 * not kept, and the scheduler provider goes only to the base class.
 */
package id.co.teldarel.myiconnet.ui.master.profil.tentang;

import app.about.TentangView;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

public final class TentangPresenterImp extends BasePresenterImp<FormView> implements TentangView {

    public final UserRepository userRepository;

    @Inject
    public TentangPresenterImp(
            UserRepository userRepository,
            InformasiRepository informasiRepository,
            SchedulerProvider provider) {
        super(provider);
        this.userRepository = userRepository;
    }

    @Override
    public final UserDto getUser() {
        return userRepository.getUser();
    }
}
