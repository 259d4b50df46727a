/*
 * Presents a form view whose only behaviour of its own is returning the current user from the user
 * repository. The scheduler provider is stored here and is also passed to BasePresenterImp.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas;

import aktifitas.AktifitasMemberPresenter;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

public final class AktifitasMemberPresenterImp
        extends BasePresenterImp<FormView>
        implements AktifitasMemberPresenter {
    public final UserRepository userRepository;
    public final SchedulerProvider provider;

    @Inject
    public AktifitasMemberPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        this.userRepository = userRepository;
        this.provider = provider;
    }

    /**
     * Reads from the repository on every call, so the result is whatever user the repository holds
     * at that moment. Callers elsewhere check this kind of result for null, which suggests it can
     * be absent.
     */
    @Override
    public final UserDto getUserProfileData() {
        return this.userRepository.getUser();
    }
}
