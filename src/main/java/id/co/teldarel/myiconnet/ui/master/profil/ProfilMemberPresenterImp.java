/*
 * Gives the profile screen the stored user by reading UserRepository on each call. The
 * InformasiRepository argument is checked for null but not kept, and the scheduler provider goes
 * to the base class and the provider field.
 */
package id.co.teldarel.myiconnet.ui.master.profil;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.InformasiRepository;
import repository.UserRepository;

import profil.ProfilMemberPresenter;

import scheduler.SchedulerProvider;

public final class ProfilMemberPresenterImp extends BasePresenterImp<FormView> implements ProfilMemberPresenter {
    public final UserRepository userRepository;
    public final SchedulerProvider provider;

    @Inject
    public ProfilMemberPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "provider");
        this.userRepository = userRepository;
        this.provider = schedulerProvider;
    }

    @Override
    public UserDto getUser() {
        // Nothing is cached; each call returns what the repository holds at that moment, possibly
        // null, and the fragment checks for null at every use.
        return (UserDto)this.userRepository.getUser();
    }
}
