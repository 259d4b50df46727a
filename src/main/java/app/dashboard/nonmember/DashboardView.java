/*
 * Declares the view calls the dashboard callbacks make: show and hide pairs for the loading and
 * progress indicators, plus renderers for dashboard sections, options, notices, errors and logout.
 * showError and showWarning are inherited through FormView.
 */
package app.dashboard.nonmember;

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;

import java.util.ArrayList;

import app.ui.base.FormView;

public interface DashboardView extends FormView {
    void hideLoading();

    void hideProgress();

    void onLoggedOut();

    void showActivationTracking(ArrayList<ActivationTrackingDto> arrayList);

    void showDashboard(String str, String str2, String str3, ArrayList<PaketOfferDto> arrayList, ArrayList<NewsDto> arrayList2, String str4, String str5, ArrayList<PaketOfferDto> arrayList3, ArrayList<PromoDto> arrayList4, NewsDto newsDto, ArrayList<TrackingDashbordDto> arrayList5);

    /**
     * Arguments follow the full dashboard parse: the five header strings, then offers, news,
     * ratings, tracking, addons, promos, the newsDto built from data11, and data12.
     */
    void showDashboardData(String str, String str2, String str3, String str4, String str5, ArrayList<PaketOfferDto> arrayList, ArrayList<NewsDto> arrayList2, ArrayList<RatingPetugasDto> arrayList3, ArrayList<TrackingDashbordDto> arrayList4, ArrayList<PaketOfferDto> arrayList5, ArrayList<PromoDto> arrayList6, NewsDto newsDto, String str6);

    void showDashboardError(String str);

    void showLoading();

    void showNotice(String str);

    /**
     * Receives data2, data3, then the presenter's tipe and contact.
     */
    void showOptions(String str, String str2, String str3, String str4);

    void showProgress();
}
