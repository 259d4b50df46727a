/*
 * Turns dashboard API responses and errors into presenter state and view calls for the non-member
 * dashboard. callbackType 0, 2, 4 and 6 cast the value to a BaseResponse. 1, 3, 5 and every other
 * value cast it to a Throwable and report it as a non-fatal crash. Response data arrives as
 * delimited strings: "@@" separates rows, "##" separates fields and "%%" separates photo URLs.
 * Fields are read by fixed position, so a row with too few fields throws
 * IndexOutOfBoundsException. Parsed rows fill presenter lists that are cleared before each parse,
 * and the full dashboard case also stores them on the user and saves it.
 */
package app.dashboard.nonmember;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberPresenterImp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.CrashReporter;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;

public final class DashboardNonMemberCallback implements Consumer {
    // Selects which presenter response or error handler this instance runs
    public final int callbackType;
    /**
     * Holds the lists that parsed rows are written into, and supplies the view helper and user
     * repository that every case uses.
     */
    public final DashboardNonMemberPresenterImp presenter;

    @Override
    public final void accept(Object obj) throws IOException {
        switch (this.callbackType) {
            case 0: {
                DashboardNonMemberPresenterImp presenter = this.presenter;
                BaseResponse response = (BaseResponse) obj;
                // The same rule applies in every response case. A successful response with empty
                // data1 carries data, while a non-empty data1 is a server message. A failed
                // response with status 401 only shows loading, and any other failure shows
                // response.getMessage().
                if (response.getSuccess()) {
                    String data1 = ((DashboardDto) response.getData()).getData1();
                    // data2 holds one activation-tracking record per "@@" segment. An empty data2
                    // still yields one empty row, because splitting an empty string gives a single
                    // empty element.
                    List<String> rows = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData2(), new String[]{"@@"}, false, 0));
                    if (data1 == null || data1.length() == 0) {
                        presenter.activationTrackingList.clear();
                        // Each row needs at least four "##" fields. Fields 0 to 2 go straight into
                        // the DTO and field 3 holds the photo list.
                        for (String row : (ArrayList<String>) rows) {
                            List<String> fields = StringsKt.split(row, new String[]{"##"}, false, 0);
                            ArrayList<PhotoDto> photos = new ArrayList<>();
                            // Field 3 is split on "%%" into photo URLs, and empty pieces are
                            // skipped. For "a##b##c##u1%%%%u2" the pieces are u1, an empty string
                            // and u2, so two photos are kept.
                            List<String> photoUrls = StringsKt.split(fields.get(3), new String[]{"%%"}, false, 0);
                            for (String photoUrl : photoUrls) {
                                if (photoUrl.length() > 0) {
                                    photos.add(new PhotoDto(null, null, null, photoUrl, null, null, null, null, null, false, null, null, null));
                                }
                            }
                            // The last argument flags whether any photo was kept. The example
                            // above gives true, and an empty field 3 gives false.
                            presenter.activationTrackingList.add(new ActivationTrackingDto(null, fields.get(0), fields.get(1), fields.get(2), null, photos, Boolean.valueOf(photos.size() > 0)));
                        }
                        ((DashboardView) presenter.getViewHelper()).showActivationTracking(presenter.activationTrackingList);
                    } else {
                        // data1 was non-empty in the check above, so it is shown as the dashboard
                        // error text.
                        DashboardView dashboardView = (DashboardView) presenter.getViewHelper();
                        String message = ((DashboardDto) response.getData()).getData1();
                        Intrinsics.checkNotNull(message);
                        dashboardView.showDashboardError(message);
                    }
                } else if (response.getStatus() == 401) {
                    ((DashboardView) presenter.getViewHelper()).showLoading();
                } else {
                    ((DashboardView) presenter.getViewHelper()).showError(response.getMessage());
                }
                return;
            }
            case 1: {
                DashboardNonMemberPresenterImp presenter = this.presenter;
                Throwable error = (Throwable) obj;
                UserDto user;
                // The report text combines the stored user's idPengguna, or "null" when no user is
                // stored, with the error message, e.g. "Dashboard - getDataDashboardPresenter: U1,
                // timeout". The same format is used for both the exception and the recorded
                // message.
                Exception exception = new Exception("Dashboard - getDataDashboardPresenter: " + ((user = presenter.userRepository.getUser()) == null ? null : user.getIdPengguna()) + ", " + error.getMessage());
                CrashReporter crashReporter = new CrashReporter();
                UserDto currentUser = presenter.userRepository.getUser();
                crashReporter.recordNonFatal(exception, "Dashboard - getDataDashboardPresenter: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + error.getMessage());
                ((DashboardView) presenter.getViewHelper()).showDashboardError(String.valueOf(error.getMessage()));
                return;
            }
            case 2: {
                DashboardNonMemberPresenterImp presenter = this.presenter;
                BaseResponse response = (BaseResponse) obj;
                if (response.getSuccess()) {
                    String data1 = ((DashboardDto) response.getData()).getData1();
                    // Every section is split once up front. data2, data3, data4, data5, data6,
                    // data7 and data8 are split on "@@" into rows, while data9 and data11 are
                    // split on "##" into single records.
                    List<String> headerFields = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData2(), new String[]{"@@"}, false, 0));
                    List offerRows = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData3(), new String[]{"@@"}, false, 0));
                    List trackingRows = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData4(), new String[]{"@@"}, false, 0));
                    List ratingRows = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData5(), new String[]{"@@"}, false, 0));
                    List newsRows = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData6(), new String[]{"@@"}, false, 0));
                    List addonRows = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData7(), new String[]{"@@"}, false, 0));
                    List promoRows = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData8(), new String[]{"@@"}, false, 0));
                    List selectedTrackingFields = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData9(), new String[]{"##"}, false, 0));
                    List paketInternetFields = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData11(), new String[]{"##"}, false, 0));
                    String data12 = ((DashboardDto) response.getData()).getData12();
                    if (data1 == null || data1.length() == 0) {
                        // The header section needs at least five "@@" entries, read by position
                        // into bannerHeader, titleBanner, subtitleBanner, statusBerlangganan and
                        // bannerCheckCoverage.
                        UserDto user = presenter.getUser();
                        ArrayList<String> header = (ArrayList<String>) headerFields;
                        String bannerHeader = header.get(0);
                        String titleBanner = header.get(1);
                        String subtitleBanner = header.get(2);
                        String statusBerlangganan = header.get(3);
                        String bannerCheckCoverage = header.get(4);
                        // newsDto stays empty when data11 is empty. Otherwise the first six "##"
                        // fields of data11 go, in order, to setIdBerita, setPhoto, setJudul,
                        // setLokasi, setBanner and setWarnaBgLabel.
                        NewsDto newsDto = new NewsDto();
                        String data11 = ((DashboardDto) response.getData()).getData11();
                        if (!(data11 == null || data11.length() == 0)) {
                            ArrayList paketInternet = (ArrayList) paketInternetFields;
                            newsDto.setIdBerita((String) paketInternet.get(0));
                            newsDto.setPhoto((String) paketInternet.get(1));
                            newsDto.setJudul((String) paketInternet.get(2));
                            newsDto.setLokasi((String) paketInternet.get(3));
                            newsDto.setBanner((String) paketInternet.get(4));
                            newsDto.setWarnaBgLabel((String) paketInternet.get(5));
                        }
                        // Offer rows skip empty segments, so an empty data3 or a trailing "@@"
                        // adds nothing. Each kept row needs 13 fields: fields 0 to 10 come before
                        // the null argument, and fields 11 and 12 after it.
                        presenter.paketOfferList.clear();
                        for (String row : (ArrayList<String>) offerRows) {
                            if (row.length() == 0) continue;
                            List fields = StringsKt.split(row, new String[]{"##"}, false, 0);
                            presenter.paketOfferList.add(new PaketOfferDto((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7), (String) fields.get(8), (String) fields.get(9), (String) fields.get(10), null, (String) fields.get(11), (String) fields.get(12)));
                        }
                        String data4 = ((DashboardDto) response.getData()).getData4();
                        // With no tracking rows, both trackingList and the stored user's offline
                        // ticket list are emptied. The single empty row is not parsed, because it
                        // lacks the fourteen fields read below.
                        if (data4 == null || data4.length() == 0) {
                            presenter.trackingList.clear();
                            UserDto storedUser = presenter.userRepository.getUser();
                            if (storedUser != null) {
                                ArrayList<TrackingDashbordDto> listTiketTrackingOffline = storedUser.getListTiketTrackingOffline();
                                if (listTiketTrackingOffline != null) {
                                    listTiketTrackingOffline.clear();
                                }
                            }
                        } else {
                            presenter.trackingList.clear();
                            // Each tracking row maps fields 0 to 13 onto the last fourteen
                            // constructor arguments, and the first three arguments stay null.
                            for (String row : (ArrayList<String>) trackingRows) {
                                List fields = StringsKt.split(row, new String[]{"##"}, false, 0);
                                presenter.trackingList.add(new TrackingDashbordDto((String) null, (String) null, (String) null, (String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7), (String) fields.get(8), (String) fields.get(9), (String) fields.get(10), (String) fields.get(11), (String) fields.get(12), (String) fields.get(13)));
                            }
                        }
                        String data5 = ((DashboardDto) response.getData()).getData5();
                        // Ratings follow the same pattern. An empty data5 empties
                        // ratingPetugasList and the stored user's offline ratings, and otherwise
                        // each row needs nine fields.
                        if (data5 == null || data5.length() == 0) {
                            presenter.ratingPetugasList.clear();
                            UserDto storedUser = presenter.userRepository.getUser();
                            if (storedUser != null) {
                                ArrayList<RatingPetugasDto> listRatingOffline = storedUser.getListRatingOffline();
                                if (listRatingOffline != null) {
                                    listRatingOffline.clear();
                                }
                            }
                        } else {
                            presenter.ratingPetugasList.clear();
                            for (String row : (ArrayList<String>) ratingRows) {
                                List fields = StringsKt.split(row, new String[]{"##"}, false, 0);
                                presenter.ratingPetugasList.add(new RatingPetugasDto((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7), (String) fields.get(8), null, null, null));
                            }
                        }
                        // News and promos are cleared on the presenter and on the user from
                        // presenter.getUser() before parsing. An empty data6 or data8 therefore
                        // leaves both sides empty.
                        presenter.newsList.clear();
                        if (user != null) {
                            ArrayList<NewsDto> topNews = user.getTopNews();
                            if (topNews != null) {
                                topNews.clear();
                            }
                        }
                        String data6 = ((DashboardDto) response.getData()).getData6();
                        if (!(data6 == null || data6.length() == 0)) {
                            for (String row : (ArrayList<String>) newsRows) {
                                List fields = StringsKt.split(row, new String[]{"##"}, false, 0);
                                // Each news row needs five fields. Fields 3 and 4 are passed in
                                // the reverse of their row order, and the fourth argument stays
                                // null.
                                presenter.newsList.add(new NewsDto((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), null, (String) fields.get(4), (String) fields.get(3), null, null));
                            }
                        }
                        presenter.promoList.clear();
                        if (user != null) {
                            ArrayList<PromoDto> listPromoOffline = user.getListPromoOffline();
                            if (listPromoOffline != null) {
                                listPromoOffline.clear();
                            }
                        }
                        String data8 = ((DashboardDto) response.getData()).getData8();
                        if (!(data8 == null || data8.length() == 0)) {
                            for (String row : (ArrayList<String>) promoRows) {
                                List fields = StringsKt.split(row, new String[]{"##"}, false, 0);
                                // Each promo row needs four fields, and field 3 is passed after a
                                // null argument.
                                presenter.promoList.add(new PromoDto((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), null, (String) fields.get(3)));
                            }
                        }
                        presenter.addonOfferList.clear();
                        // Addon rows use the same thirteen-field layout as offers and skip empty
                        // segments the same way.
                        for (String row : (ArrayList<String>) addonRows) {
                            if (row.length() == 0) continue;
                            List fields = StringsKt.split(row, new String[]{"##"}, false, 0);
                            presenter.addonOfferList.add(new PaketOfferDto((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7), (String) fields.get(8), (String) fields.get(9), (String) fields.get(10), null, (String) fields.get(11), (String) fields.get(12)));
                        }
                        // data9 must always carry 13 "##" fields, because it is read without the
                        // emptiness check the other sections get. Its fields are reordered: 0, 2,
                        // 4 and 1 fill the first four arguments, 3 fills the sixth, and 5 to 12
                        // fill the last eight.
                        ArrayList selectedTracking = (ArrayList) selectedTrackingFields;
                        presenter.selectedTracking = new TrackingDashbordDto((String) selectedTracking.get(0), (String) selectedTracking.get(2), (String) selectedTracking.get(4), (String) selectedTracking.get(1), null, (String) selectedTracking.get(3), null, null, null, (String) selectedTracking.get(5), (String) selectedTracking.get(6), (String) selectedTracking.get(7), (String) selectedTracking.get(8), (String) selectedTracking.get(9), (String) selectedTracking.get(10), (String) selectedTracking.get(11), (String) selectedTracking.get(12));
                        // Each setter is guarded against a null user on its own. The header
                        // strings, newsDto and the presenter's offer, news, addon, promo and
                        // tracking lists are stored on the user.
                        if (user != null) {
                            user.setStatusBerlangganan(statusBerlangganan);
                        }
                        if (user != null) {
                            user.setTitleBannerNonMember(titleBanner);
                        }
                        if (user != null) {
                            user.setSubtitleBannerNonMember(subtitleBanner);
                        }
                        if (user != null) {
                            user.setOfferListOffline(presenter.paketOfferList);
                        }
                        if (user != null) {
                            user.setTopNews(presenter.newsList);
                        }
                        if (user != null) {
                            user.setBannerCheckCoverage(bannerCheckCoverage);
                        }
                        if (user != null) {
                            user.setBannerHeaderNonMember(bannerHeader);
                        }
                        if (user != null) {
                            user.setAddonListOffline(presenter.addonOfferList);
                        }
                        if (user != null) {
                            user.setListPromoOffline(presenter.promoList);
                        }
                        if (user != null) {
                            user.setPaketInternetDtoOffline(newsDto);
                        }
                        if (user != null) {
                            user.setListTiketTrackingOffline(presenter.trackingList);
                        }
                        // saveUser receives the user as it is, null included. The view then
                        // receives the header strings, every presenter list including ratings,
                        // newsDto and the unsplit data12.
                        presenter.userRepository.saveUser(user);
                        ((DashboardView) presenter.getViewHelper()).showDashboardData(bannerHeader, titleBanner, subtitleBanner, statusBerlangganan, bannerCheckCoverage, presenter.paketOfferList, presenter.newsList, presenter.ratingPetugasList, presenter.trackingList, presenter.addonOfferList, presenter.promoList, newsDto, data12);
                    } else {
                        // Here data1 is a "##"-separated message whose second field is shown, so
                        // "E1##Server busy" shows "Server busy". A data1 without "##" throws on
                        // get(1).
                        List messageFields = StringsKt.split(((DashboardDto) response.getData()).getData1(), new String[]{"##"}, false, 0);
                        ((DashboardView) presenter.getViewHelper()).showDashboardError((String) messageFields.get(1));
                    }
                } else if (response.getStatus() == 401) {
                    ((DashboardView) presenter.getViewHelper()).showLoading();
                } else {
                    ((DashboardView) presenter.getViewHelper()).showError(response.getMessage());
                }
                return;
            }
            case 3: {
                DashboardNonMemberPresenterImp presenter = this.presenter;
                Throwable error = (Throwable) obj;
                UserDto user;
                // Reports under the same label as case 1, then leaves the display to
                // presenter.handleError instead of showDashboardError.
                Exception exception = new Exception("Dashboard - getDataDashboardPresenter: " + ((user = presenter.userRepository.getUser()) == null ? null : user.getIdPengguna()) + ", " + error.getMessage());
                CrashReporter crashReporter = new CrashReporter();
                UserDto currentUser = presenter.userRepository.getUser();
                crashReporter.recordNonFatal(exception, "Dashboard - getDataDashboardPresenter: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + error.getMessage());
                presenter.handleError(error);
                return;
            }
            case 4: {
                DashboardNonMemberPresenterImp presenter = this.presenter;
                BaseResponse response = (BaseResponse) obj;
                if (response.getSuccess()) {
                    String data1 = ((DashboardDto) response.getData()).getData1();
                    String data2 = ((DashboardDto) response.getData()).getData2();
                    String data3 = ((DashboardDto) response.getData()).getData3();
                    // An empty data1 shows data2 and data3 as options, together with the
                    // presenter's tipe and contact. Otherwise data1 is shown as a notice.
                    if (data1 == null || data1.length() == 0) {
                        ((DashboardView) presenter.getViewHelper()).showOptions(data2, data3, presenter.tipe, presenter.contact);
                    } else {
                        ((DashboardView) presenter.getViewHelper()).showNotice(data1);
                    }
                } else if (response.getStatus() == 401) {
                    ((DashboardView) presenter.getViewHelper()).showLoading();
                } else {
                    ((DashboardView) presenter.getViewHelper()).showError(response.getMessage());
                }
                return;
            }
            case 5: {
                DashboardNonMemberPresenterImp presenter = this.presenter;
                Throwable error = (Throwable) obj;
                UserDto user;
                // Reports under the "Login - loginPresenter" label. The exception text takes
                // getIdPelanggan, while the recorded message takes getIdPengguna.
                Exception exception = new Exception("Login - loginPresenter: " + ((user = presenter.userRepository.getUser()) == null ? null : user.getIdPelanggan()) + ", " + error.getMessage());
                CrashReporter crashReporter = new CrashReporter();
                UserDto currentUser = presenter.userRepository.getUser();
                crashReporter.recordNonFatal(exception, "Login - loginPresenter: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + error.getMessage());
                presenter.handleError(error);
                return;
            }
            case 6: {
                DashboardNonMemberPresenterImp presenter = this.presenter;
                BaseResponse response = (BaseResponse) obj;
                if (response.getSuccess()) {
                    String data1 = ((DashboardDto) response.getData()).getData1();
                    // An empty data1 marks the repository as logged out, clears its data and only
                    // then calls onLoggedOut. A non-empty data1 is shown as a warning instead.
                    if (data1 == null || data1.length() == 0) {
                        presenter.userRepository.setLoggedIn(false);
                        presenter.userRepository.clearData();
                        DashboardView dashboardView = (DashboardView) presenter.getViewHelper();
                        String data2 = ((DashboardDto) response.getData()).getData2();
                        dashboardView.onLoggedOut();
                    } else {
                        ((DashboardView) presenter.getViewHelper()).showWarning(((DashboardDto) response.getData()).getData1());
                    }
                } else if (response.getStatus() == 401) {
                    ((DashboardView) presenter.getViewHelper()).showLoading();
                } else {
                    ((DashboardView) presenter.getViewHelper()).showError(response.getMessage());
                }
                return;
            }
            default: {
                DashboardNonMemberPresenterImp presenter = this.presenter;
                Throwable error = (Throwable) obj;
                UserDto user;
                // Handles callbackType 7 and any other unlisted value. It reports under the
                // "PilihPaket - getLayananPresenter" label and then calls presenter.handleError.
                Exception exception = new Exception("PilihPaket - getLayananPresenter: " + ((user = presenter.userRepository.getUser()) == null ? null : user.getIdPengguna()) + ", " + error.getMessage());
                CrashReporter crashReporter = new CrashReporter();
                UserDto currentUser = presenter.userRepository.getUser();
                crashReporter.recordNonFatal(exception, "PilihPaket - getLayananPresenter: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + error.getMessage());
                presenter.handleError(error);
                return;
            }
        }
    }

    /**
     * callbackType is not validated, so any value outside 0 to 6 reaches the default error
     * handler.
     */
    public DashboardNonMemberCallback(DashboardNonMemberPresenterImp presenter, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = presenter;
    }
}
