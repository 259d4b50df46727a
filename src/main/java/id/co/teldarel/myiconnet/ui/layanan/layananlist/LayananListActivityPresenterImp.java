package id.co.teldarel.myiconnet.ui.layanan.layananlist;

import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import listing.LayananListPresenter;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

public final class LayananListActivityPresenterImp extends BasePresenterImp<Object> implements LayananListPresenter {
    public final SchedulerProvider provider;

    @Inject
    public LayananListActivityPresenterImp(UserRepository _userRepository, InformasiRepository _informasiRepository, SchedulerProvider _provider) {
        super(_provider);
        Intrinsics.e(_userRepository, "userRepository");
        Intrinsics.e(_informasiRepository, "informasiRepository");
        Intrinsics.e(_provider, "provider");
        this.provider = _provider;
    }

}
