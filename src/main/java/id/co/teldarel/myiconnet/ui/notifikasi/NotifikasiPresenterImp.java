/*
 * Presenter for the notification screen. It keeps its own list of notification entries and, on
 * request, refills that list and pushes it to the attached view in one synchronous step. No
 * repository is consulted: the user and informasi repositories are only null-checked in the
 * constructor and are not stored.
 */
package id.co.teldarel.myiconnet.ui.notifikasi;

import id.co.teldarel.myiconnet.data.model.local.NotifikasiDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import notifikasi.NotifikasiPresenter;
import notifikasi.NotifikasiView;

import scheduler.SchedulerProvider;

import repository.InformasiRepository;
import repository.UserRepository;

public final class NotifikasiPresenterImp extends BasePresenterImp<NotifikasiView> implements NotifikasiPresenter {
    /**
     * The same list instance is reused for every load and is the object handed to the view.
     */
    public final ArrayList<NotifikasiDto> notifikasiList;
    public final SchedulerProvider provider;

    @Inject
    public NotifikasiPresenterImp(UserRepository userRepository, InformasiRepository repository, SchedulerProvider provider2) {
        super(provider2);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(repository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider2, "provider");
        this.provider = provider2;
        this.notifikasiList = new ArrayList<>();
    }

    @Override // notifikasi.NotifikasiPresenter
    public final void loadNotifications() {
        // Fills the list with fixed sample entries.
        this.notifikasiList.clear();
        // Clearing first keeps the list at exactly eight entries however often this runs; without
        // it, two calls would give sixteen. The view is then called on the caller's thread, so
        // attachView must already have been called.
        this.notifikasiList.add(new NotifikasiDto("1", "Detailpembayaran.java", "Pembayaran", null, ""));
        this.notifikasiList.add(new NotifikasiDto("1", "Detailpembayaran.java", "Pembayaran", null, ""));
        this.notifikasiList.add(new NotifikasiDto("1", "Detailpembayaran.java", "Pembayaran", null, ""));
        this.notifikasiList.add(new NotifikasiDto("1", "Detailpembayaran.java", "Pembayaran", null, ""));
        this.notifikasiList.add(new NotifikasiDto("1", "Detailpembayaran.java", "Pembayaran", null, ""));
        this.notifikasiList.add(new NotifikasiDto("1", "Detailpembayaran.java", "Pembayaran", null, ""));
        this.notifikasiList.add(new NotifikasiDto("1", "Detailpembayaran.java", "Pembayaran", null, ""));
        this.notifikasiList.add(new NotifikasiDto("1", "Detailpembayaran.java", "Pembayaran", null, ""));
        ((NotifikasiView) getViewHelper()).showNotifikasi(this.notifikasiList);
    }
}
