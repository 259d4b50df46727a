/*
 * A presenter shell for the service list screen: it passes the scheduler provider to the base
 * presenter and keeps it in a field, and it only null-checks the two repositories.
 */
package id.co.teldarel.myiconnet.ui.layanan.layananlist;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import layanan.list.LayananListView;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

public final class LayananListActivityPresenterImp extends BasePresenterImp<FormView> implements LayananListView {
    public final SchedulerProvider provider;

    @Inject
    public LayananListActivityPresenterImp(UserRepository _userRepository, InformasiRepository _informasiRepository, SchedulerProvider _provider) {
        super(_provider);
        // The repositories are injected and checked, which throws on null, but they are not
        // stored, so nothing here can use them.
        Intrinsics.checkNotNullParameter(_userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(_informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(_provider, "provider");
        this.provider = _provider;
    }

}
