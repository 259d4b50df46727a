/*
 * Binds a `FormView` to the base presenter and adds no behaviour of its own. Of the three injected
 * dependencies, only the scheduler provider is used, by passing it to the base.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.detailtagihan;

import billingdetail.DetailTagihanPresenter;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

public final class DetailTagihanPresenterImp extends BasePresenterImp<FormView> implements DetailTagihanPresenter {
    @Inject
    public DetailTagihanPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
    }
}
