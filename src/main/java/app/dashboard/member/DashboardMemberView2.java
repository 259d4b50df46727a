/*
 * Declares the screen callbacks that the member dashboard callback drives: product detail, the
 * activation tracking list, the full dashboard, and success, message and logged-out notices.
 * showLoading, showError and showWarning, which the callback also calls, are not declared here and
 * come through the FormView parent type.
 */
package app.dashboard.member;

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.PaketInternetDto;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.data.model.local.ProdukDto;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;

import java.util.ArrayList;

import app.ui.base.FormView;

public interface DashboardMemberView2 extends FormView {

    void showProductDetail(ProdukDto Produk);

    void showNoData();

    void onDashboardSuccess();

    void showEmptyState();

    void showSuccessMessage(String message);

    /**
     * Takes the same kinds of lists as showDashboard, but the add-on list is fourth instead of
     * sixth and the rating list is seventh, so callers must match this order.
     */
    void showOfflineDashboard(NewsDto newsHighlight,
                                       ArrayList<PaketOfferDto> offerList,
                                       ArrayList<PromoDto> promoList,
                                       ArrayList<PaketOfferDto> addonList,
                                       ArrayList<TrackingDashbordDto> trackingList,
                                       ArrayList<NewsDto> topNewsDto,
                                       ArrayList<RatingPetugasDto> ratingPetugas,
                                       ArrayList<PaketInternetDto> cardListNet,
                                       String statusPaket,
                                       String notif);

    /**
     * The dashboard callback calls this only after a successful parse and save, and it passes the
     * presenter's idPelanggan as statusPaket.
     */
    void showDashboard(NewsDto newsHighlight,
                       ArrayList<PaketOfferDto> offerList,
                       ArrayList<PromoDto> promoList,
                       ArrayList<RatingPetugasDto> ratingPetugas,
                       ArrayList<TrackingDashbordDto> trackingList,
                       ArrayList<PaketOfferDto> addonList,
                       ArrayList<NewsDto> topNewsDto,
                       ArrayList<PaketInternetDto> cardListNet,
                       String statusPaket,
                       String notif);

    void showActivationTrackingList(ArrayList<ActivationTrackingDto> activationTrackingList);
    /**
     * Receives both server error texts from data1 and throwable messages from the failure
     * branches.
     */
    void showMessage3(String message);
    void showLoggedOut();
}
