/*
 * Turns the results of dashboard network calls into presenter state, saved user data and view
 * updates. One class serves every call. The integer type chosen at construction decides whether
 * accept casts its argument to a BaseResponse<DashboardDto> (even codes 0 to 8) or to a Throwable
 * (odd codes 1 to 7 and every other value). Response branches read flat strings from the numbered
 * data fields and split them on "@@", "##", "%%" and "^^". They build DTOs into the presenter's
 * public lists, which the dashboard branch then copies into the stored user and passes to the
 * view. Throwable branches record a non-fatal report and show the message.
 */
package app.dashboard.member;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.PaketInternetDto;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.data.model.local.ProdukDto;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberPresenterImp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;
import text.MessageFormatter;


import kotlin.collections.CollectionsKt;

import util.CrashReporter;

/**
 * Implements the raw RxJava Consumer, so accept receives an untyped Object and each branch casts
 * it. The cast only succeeds when the type code matches what the stream emits.
 */
public final class DashboardMemberCallback implements Consumer {

    /**
     * Shared, mutable holder of the lists, ids and flags this callback rewrites, and the source of
     * the view helper and the user repository.
     */
    public final DashboardMemberPresenterImp presenter;
    /**
     * Selects the switch branch in accept and is fixed for the life of the instance, so one
     * instance handles one kind of result.
     */
    public final int type;

    public DashboardMemberCallback(DashboardMemberPresenterImp presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    /**
     * Dispatches on type. Every response branch follows the same order: a false success flag with
     * status 401 shows loading, and any other failure shows the response message as an error. A
     * successful response whose data1 is non-empty treats data1 as an error text instead of
     * parsing the rest.
     */
    @Override
    public final void accept(Object result) throws IOException {
        switch (type){
            case 0: {
                // data2 holds activation records separated by "@@". Each record has at least four
                // "##" fields, and the fourth holds photo names separated by "%%".
                BaseResponse<DashboardDto> trackingResponse = (BaseResponse<DashboardDto>) result;
                if (trackingResponse.getSuccess()) {

                    String error = trackingResponse.getData().getData1();
                    // Splitting with limit 0 keeps empty pieces, so an empty data2 yields one
                    // empty record, which the loop below skips.
                    List<String> trackingRecords = CollectionsKt.toMutableList(StringsKt.split(trackingResponse.getData().getData2(), new String[]{"@@"}, false, 0));
                    if (error== null|| error.length() == 0) {
                        // The presenter list is rebuilt from scratch only when data1 is empty; on
                        // an error text it keeps its earlier contents.
                        presenter.activationTrackingList.clear();
                        for (String detail : trackingRecords) {
                            if (detail.length() == 0) {
                                continue;
                            }
                            List<String> fields = StringsKt.split(detail, new String[]{"##"}, false, 0);

                            ArrayList<PhotoDto> listPhoto = new ArrayList<>();
                            // Example: a fourth field "a.jpg%%%%b.jpg" splits into "a.jpg", "" and
                            // "b.jpg". The empty name is skipped, which gives two photos.
                            for (String photoName : StringsKt.split(fields.get(3), new String[]{"%%"}, false, 0)){
                                if (photoName.length() == 0) {
                                    continue;
                                }
                                listPhoto.add(new PhotoDto(null, null, null, photoName, null, null, null, null, null, false, null, null, null));
                            }

                            ArrayList<ActivationTrackingDto> activationList = presenter.activationTrackingList;
                            // Fields 0 to 2 fill the second to fourth constructor slots. The last
                            // argument is true only when at least one photo name was found.
                            ActivationTrackingDto dsimpan = new ActivationTrackingDto
                                    (null, fields.get(0), fields.get(1), fields.get(2), null, listPhoto, listPhoto.size() > 0);
                            activationList.add(dsimpan);
                        }

                        // The view is handed the presenter's list object itself.
                        presenter.getViewHelper().showActivationTrackingList(presenter.activationTrackingList);

                    } else {
                        presenter.getViewHelper().showMessage3(trackingResponse.getData().getData1());
                    }
                } else if (trackingResponse.getStatus() == 401) {

                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(trackingResponse.getMessage());
                }
                break;
            }

            case 1: {
                // Failure path. It builds the same text twice, once for the wrapping Exception and
                // once as the recorded message, and reads the current user afresh each time. A
                // missing user puts null in place of the id.
                Throwable throwable12 = (Throwable) result;
                UserDto currentUser12 = presenter.userRepository.getUser();
                Exception e12 = new Exception(MessageFormatter.concat("Dashboard - getDataDashboardPresenter: ", currentUser12 == null ? null : currentUser12.getIdPengguna(), ", ", throwable12.getMessage()));
                CrashReporter crashReporter1 = new CrashReporter();
                UserDto reportUser12 = presenter.userRepository.getUser();
                crashReporter1.recordNonFatal(e12, MessageFormatter.concat("Dashboard - getDataDashboardPresenter: ", reportUser12 == null ? null : reportUser12.getIdPengguna(), ", ", throwable12.getMessage()));
                // String.valueOf turns a null throwable message into the text "null" instead of
                // passing null to the view.
                presenter.getViewHelper().showMessage3(String.valueOf(throwable12.getMessage()));
                break;
            }

            case 2: {
                // data1 is an error text and data2 the highlighted news item. data4 to data10 are
                // "@@"-separated record lists, data11 is a single "##" record, and data13 is a
                // notification string passed straight to the view.
                BaseResponse<DashboardDto> getData = (BaseResponse<DashboardDto>) result;
                if (getData.getSuccess()) {
                    // Called before data1 is checked, so it fires for every successful response,
                    // including ones that carry an error text.
                    presenter.getViewHelper().onDashboardSuccess();
                    //untruk varible
                    String error = getData.getData().getData1();

                    //untuk berita
                    List<String> getData2 = CollectionsKt.toMutableList(StringsKt.split(getData.getData().getData2(), new String[]{"##"}, false, 0));

                    CollectionsKt.toList(StringsKt.split(getData.getData().getData3(), new String[]{"@@"}, false, 0));

                    //untuk Paket Internet
                    List<String> getCardListNet = CollectionsKt.toList(StringsKt.split(getData.getData().getData4(), new String[]{"@@"}, false, 0));

                    //untuk paket Offer
                    List<String> getDataOfferList = CollectionsKt.toList(StringsKt.split(getData.getData().getData5(), new String[]{"@@"}, false, 0));

                    //untuk tracking
                    List<String> getDataTrackingList = CollectionsKt.toList(StringsKt.split(getData.getData().getData6(), new String[]{"@@"}, false, 0));

                    //untuk Rating
                    List<String> getDataRatingList = CollectionsKt.toList(StringsKt.split(getData.getData().getData7(), new String[]{"@@"}, false, 0));

                    //untuk Top News
                    List<String> GetTopNewsList = CollectionsKt.toList(StringsKt.split(getData.getData().getData8(), new String[]{"@@"}, false, 0));

                    //untuk paket AddOn
                    List<String> getAddOn = CollectionsKt.toList(StringsKt.split(getData.getData().getData9(), new String[]{"@@"}, false, 0));

                    //untuk promp
                    List<String> getDataProm = CollectionsKt.toList(StringsKt.split(getData.getData().getData10(), new String[]{"@@"}, false, 0));

                    //untuk tracking dashbord default
                    List<String> getDataPerdana = CollectionsKt.toList(StringsKt.split(getData.getData().getData11(), new String[]{"##"}, false, 0));


                    String notif = getData.getData().getData13();

                    // All parsing, saving and display happen only when data1 is empty; otherwise
                    // no presenter list is touched.
                    if (error == null || error.length() == 0) {
                        // userDto comes from the presenter, while the offline-clearing branches
                        // below read the repository user. The fields set near the end go to
                        // userDto.
                        UserDto userDto = presenter.getUser();

                        NewsDto newsHighlight = new NewsDto();
                        // Guarded on the raw string, so an empty data2 leaves newsHighlight as a
                        // blank NewsDto that is still saved and shown.
                        if (getData.getData().getData2() != null && getData.getData().getData2().length() != 0) {
                            newsHighlight.setIdBerita(getData2.get(0));
                            newsHighlight.setPhoto(getData2.get(1));
                            newsHighlight.setJudul(getData2.get(2));
                            newsHighlight.setLokasi(getData2.get(3));
                            newsHighlight.setBanner(getData2.get(4));
                            newsHighlight.setWarnaBgLabel(getData2.get(5));
                        }
                        //USER LIST CARD
                        if (getData.getData().getData4() != null && getData.getData().getData4().length() != 0) {
                            presenter.cardLayananList.clear();
                            for (String detail : getCardListNet) {
                                List<String> splitPipe = StringsKt.split(detail, new String[]{"##"}, false, 0);
                                ArrayList<PaketInternetDto> cardList = presenter.cardLayananList;
                                // The constructor does not follow field order: fields 5 to 11 are
                                // placed out of sequence. Every card record needs at least twelve
                                // "##" fields, or get throws IndexOutOfBoundsException.
                                PaketInternetDto dsimpan = new PaketInternetDto(splitPipe.get(0), splitPipe.get(1), splitPipe.get(2),
                                        splitPipe.get(3), splitPipe.get(4), splitPipe.get(10), null,
                                        splitPipe.get(11), null, splitPipe.get(8), splitPipe.get(5), splitPipe.get(6),
                                        splitPipe.get(7), splitPipe.get(9));
                                cardList.add(dsimpan);
                            }
                            // The first card becomes the default product id. isReady is only ever
                            // set to true here, so with a single card it keeps whatever value it
                            // had before.
                            String defaultProductId = CollectionsKt.first(presenter.cardLayananList).getIdPelangganProduk();
                            presenter.idPelangganProduk = defaultProductId;
                            if (presenter.cardLayananList.size() > 1) {
                                presenter.isReady = true;
                            }
                        }
                        //OFFERLIST
                        if (getData.getData().getData5() != null && getData.getData().getData5().length() != 0) {
                            presenter.paketOfferList.clear();
                            for (String detail : getDataOfferList) {
                                List<String> splitPipe = StringsKt.split(detail, new String[]{"##"}, false, 0);
                                // Each offer needs at least thirteen fields, and the twelfth
                                // constructor slot is always null.
                                presenter.paketOfferList.add(new PaketOfferDto(
                                        splitPipe.get(0), splitPipe.get(1), splitPipe.get(2), splitPipe.get(3),
                                        splitPipe.get(4), splitPipe.get(5), splitPipe.get(6), splitPipe.get(7), splitPipe.get(8), splitPipe.get(9),
                                splitPipe.get(10), null, splitPipe.get(11),
                                splitPipe.get(12)));
                            }
                        }

                        //Tracking
                        if (getData.getData().getData6() != null && getData.getData().getData6().length() != 0) {
                            presenter.trackingList.clear();
                            for (String detail : getDataTrackingList) {
                                List<String> splitPipe = StringsKt.split(detail, new String[]{"##"}, false, 0);
                                presenter.trackingList.add(
                                        new TrackingDashbordDto(null, null, null, splitPipe.get(0), splitPipe.get(1), splitPipe.get(2),splitPipe.get(3), splitPipe.get(4), splitPipe.get(5), splitPipe.get(6),splitPipe.get(7), splitPipe.get(8),splitPipe.get(9), splitPipe.get(10),splitPipe.get(11), splitPipe.get(12),  splitPipe.get(13)));
                            }
                        } else {
                            presenter.trackingList.clear();
                            UserDto savedUser = presenter.userRepository.getUser();
                            if (savedUser != null) {
                                ArrayList<TrackingDashbordDto> listTiketTrackingOffline = savedUser.getListTiketTrackingOffline();
                                if (listTiketTrackingOffline != null) {
                                    listTiketTrackingOffline.clear();
                                }
                            }
                        }

                        //Rating
                        if (getData.getData().getData7() != null && getData.getData().getData7().length() != 0) {
                            presenter.ratingPetugasList.clear();
                            for (String detail : getDataRatingList) {
                                List<String> splitPipe = StringsKt.split(detail, new String[]{"##"}, false, 0);
                                presenter.ratingPetugasList.add(new RatingPetugasDto(
                                        splitPipe.get(0), splitPipe.get(1), splitPipe.get(2), splitPipe.get(3), splitPipe.get(4), splitPipe.get(5),
                                        splitPipe.get(6), splitPipe.get(7), splitPipe.get(8), null,null,null));
                            }
                        } else {
                            presenter.ratingPetugasList.clear();
                            UserDto savedUser = presenter.userRepository.getUser();
                            if (savedUser != null) {
                                ArrayList<RatingPetugasDto> listRatingOffline = savedUser.getListRatingOffline();
                                if (listRatingOffline != null) {
                                    listRatingOffline.clear();
                                }
                            }
                        }

                        //top news
                        presenter.newsList.clear();
                        if (userDto != null) {
                            ArrayList<NewsDto> topNews = userDto.getTopNews();
                            if (topNews != null) {
                                topNews.clear();
                            }
                        }
                        if (getData.getData().getData8() != null && getData.getData().getData8().length() != 0) {
                            for (String detail : GetTopNewsList) {
                                List<String> getCard = StringsKt.split(detail, new String[]{"##"}, false, 0);
                                ArrayList<NewsDto> getNews = presenter.newsList;
                                // Fields 3 and 4 are swapped in the constructor and the fourth
                                // slot is null, so each news record needs five fields.
                                NewsDto getNewsAdd = new NewsDto(getCard.get(0), getCard.get(1), getCard.get(2), null, getCard.get(4), getCard.get(3), null,null);
                                getNews.add(getNewsAdd);
                            }
                        }

                        //Add On
                        if (getData.getData().getData9() != null && getData.getData().getData9().length() != 0) {
                            presenter.paketOfferAddonList.clear();
                            for (String detail : getAddOn) {
                                List<String> splitPipe = StringsKt.split(detail, new String[]{"##"}, false, 0);
                                presenter.paketOfferAddonList.add(new PaketOfferDto(
                                        splitPipe.get(0), splitPipe.get(1), splitPipe.get(2), splitPipe.get(3), splitPipe.get(4), splitPipe.get(5),
                                        splitPipe.get(6), splitPipe.get(7), splitPipe.get(8), splitPipe.get(9),
                                        splitPipe.get(10), null, splitPipe.get(11),
                                        splitPipe.get(12)));
                            }
                        }

                        //promo
                        if (getData.getData().getData10() != null && getData.getData().getData10().length() != 0) {
                            presenter.promoList.clear();
                            for (String detail : getDataProm) {
                                List<String> splitPipe = StringsKt.split(detail, new String[]{"##"}, false, 0);
                                presenter.promoList.add(new PromoDto(
                                        splitPipe.get(0), splitPipe.get(1), splitPipe.get(2), null, splitPipe.get(3)));
                            }
                        }
                        // data11 is one record, not a list. It is split on "##" into at least
                        // thirteen fields, which are placed in a reordered sequence. When data11
                        // is empty, the previous default stays.
                        if (getData.getData().getData11() != null && getData.getData().getData11().length() != 0) {
                        presenter.trackingDashbordDefault = new TrackingDashbordDto(
                                getDataPerdana.get(0), getDataPerdana.get(2), getDataPerdana.get(4), getDataPerdana.get(1),
                                null, getDataPerdana.get(3), null, null, null,
                                getDataPerdana.get(5), getDataPerdana.get(6), getDataPerdana.get(7), getDataPerdana.get(8),
                                getDataPerdana.get(9), getDataPerdana.get(10), getDataPerdana.get(11), getDataPerdana.get(12));
                        }
                        // Copies the rebuilt state into the user before it is saved. idPelanggan
                        // is not parsed in this branch and is taken from the presenter as it
                        // stands.
                        if (userDto != null) {
                            userDto.setNewsHighlightOffline(newsHighlight);
                            userDto.setOfferListOffline(presenter.paketOfferList);
                            userDto.setWhatsNewOffline(presenter.promoList);
                            userDto.setTopNews(presenter.newsList);
                            userDto.setAddonListOffline(presenter.paketOfferAddonList);
                            userDto.setListTiketTrackingOffline(presenter.trackingList);
                            userDto.setListRatingOffline(presenter.ratingPetugasList);
                            userDto.setListCard(presenter.cardLayananList);
                            userDto.setIdPelanggan(presenter.idPelanggan);
                            userDto.setIdPelangganProduk(presenter.idPelangganProduk);
                            userDto.setCardActiveState(presenter.isReady);
                        }
                        // Saving happens before the view is drawn, so the stored offline data
                        // reflects the same parse the view receives.
                        presenter.userRepository.saveUser(userDto);

                        // idPelanggan fills the statusPaket parameter of showDashboard, and notif
                        // is data13 unchanged.
                        presenter.getViewHelper().showDashboard(newsHighlight,presenter.paketOfferList, presenter.promoList, presenter.ratingPetugasList, presenter.trackingList,
                                presenter.paketOfferAddonList, presenter.newsList, presenter.cardLayananList, presenter.idPelanggan, notif);
                    } else {
                        presenter.getViewHelper().showMessage3(getData.getData().getData1());
                    }

                } else if (getData.getStatus() == 401) {

                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(getData.getMessage());
                }
                break;
            }

            case 3: {
                Throwable throwable = (Throwable) result;
                UserDto currentUser = presenter.userRepository.getUser();
                Exception e = new Exception(MessageFormatter.concat("Dashboard - getDataDashboardPresenter: ", currentUser == null ? null : currentUser.getIdPengguna(), ", ", throwable.getMessage()));
                CrashReporter crashReporter = new CrashReporter();
                UserDto reportUser = presenter.userRepository.getUser();
                crashReporter.recordNonFatal(e, MessageFormatter.concat("Dashboard - getDataDashboardPresenter: ", reportUser == null ? null : reportUser.getIdPengguna(), ", ", throwable.getMessage()));
                presenter.getViewHelper().showMessage3(String.valueOf(throwable.getMessage()));
                break;
            }

            case 4: {
                // data1 is an error text, and data2 is the success message shown to the user.
                BaseResponse<DashboardDto> stopCallingService = (BaseResponse<DashboardDto>) result;
                if (stopCallingService.getSuccess()) {

                    String error = stopCallingService.getData().getData1();

                    String notification = stopCallingService.getData().getData2();
                    if (error == null || error.length() == 0) {

                        presenter.getViewHelper().showSuccessMessage(notification);
                    } else {
                        presenter.getViewHelper().showMessage3(stopCallingService.getData().getData1());
                    }
                } else if (stopCallingService.getStatus() == 401) {

                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(stopCallingService.getMessage());
                }
                break;
            }

            case 5: {
                // Uses the same reporting steps and message prefix as the other dashboard
                // Throwable branches.
                Throwable throwable1 = (Throwable) result;
                UserDto currentUser1 = presenter.userRepository.getUser();
                Exception e1 = new Exception(MessageFormatter.concat("Dashboard - getDataDashboardPresenter: ", currentUser1 == null ? null : currentUser1.getIdPengguna(), ", ", throwable1.getMessage()));
                CrashReporter crashReporter1 = new CrashReporter();
                UserDto reportUser1 = presenter.userRepository.getUser();
                crashReporter1.recordNonFatal(e1, MessageFormatter.concat("Dashboard - getDataDashboardPresenter: ", reportUser1 == null ? null : reportUser1.getIdPengguna(), ", ", throwable1.getMessage()));
                presenter.getViewHelper().showMessage3(String.valueOf(throwable1.getMessage()));
                break;
            }
            case 6: {
                // On success with an empty data1 the session ends. A non-empty data1 is shown as a
                // warning instead of through showMessage3.
                BaseResponse<DashboardDto> logoutResult = (BaseResponse<DashboardDto>) result;
                if (logoutResult.getSuccess()) {

                    if (logoutResult.getData().getData1() == null || logoutResult.getData().getData1().length() == 0) {

                        // The logged-in flag is cleared before the stored data, and the view is
                        // told only after both steps.
                        presenter.userRepository.setLoggedIn(false);
                        presenter.userRepository.clearData();
                        DashboardMemberView2 view = presenter.getViewHelper();
                        logoutResult.getData().getData2();
                        view.showLoggedOut();

                    } else {

                        presenter.getViewHelper().showWarning(logoutResult.getData().getData1());
                    }
                } else if (logoutResult.getStatus() == 401) {

                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(logoutResult.getMessage());
                }
                break;
            }

            case 7: {
                Throwable throwableGet = (Throwable) result;
                UserDto currentUserLayanan = presenter.userRepository.getUser();
                // Uses its own message prefix and hands the throwable to presenter.handleError
                // instead of showing its message directly.
                Exception getErrorExLayanan = new Exception(MessageFormatter.concat("PilihPaket - getLayananPresenter: ", currentUserLayanan == null ? null : currentUserLayanan.getIdPengguna(), ", ", throwableGet.getMessage()));
                CrashReporter getLayananCrashlytics = new CrashReporter();
                UserDto reportUserLayanan = presenter.userRepository.getUser();
                getLayananCrashlytics.recordNonFatal(getErrorExLayanan, MessageFormatter.concat("PilihPaket - getLayananPresenter: ", reportUserLayanan == null ? null : reportUserLayanan.getIdPengguna(), ", ", throwableGet.getMessage()));
                presenter.handleError(throwableGet);
                break;
            }

            case 8: {
                // data2 is one product record of at least ten "##" fields, and field 7 nests the
                // payment methods.
                BaseResponse<DashboardDto> getProduct = (BaseResponse<DashboardDto>) result;
                if (getProduct.getSuccess()) {

                    String error = getProduct.getData().getData1();
                    List<String> getDataProduct = CollectionsKt.toMutableList(StringsKt.split(getProduct.getData().getData2(), new String[]{"##"}, false, 0));

                    if (error == null || error.length() == 0) {
                        ArrayList<MetodePembayaranDto> getMetodeTemp = new ArrayList<>();
                        getMetodeTemp.clear();
                        // Payment methods are separated by "^^" and their parts by "%%". Example:
                        // "A%%B%%C" becomes MetodePembayaranDto(A, null, C, B, null, null, null),
                        // so parts 1 and 2 are swapped and each method needs three parts.
                        for (String getList : StringsKt.split(getDataProduct.get(7), new String[]{"^^"}, false, 0)) {
                            List<String> getListTemp = StringsKt.split(getList, new String[]{"%%"}, false, 0);
                            getMetodeTemp.add(new MetodePembayaranDto(getListTemp.get(0), null, getListTemp.get(2), getListTemp.get(1), null,null,null));
                        }

                        // Fields are copied in order, except field 7, which was parsed above into
                        // the payment list.
                        ProdukDto getDataTemp = new ProdukDto();
                        getDataTemp.setIdPelangganProduk(getDataProduct.get(0));
                        getDataTemp.setNamaLayananProduk(getDataProduct.get(1));
                        getDataTemp.setNamaPelanggan(getDataProduct.get(2));
                        getDataTemp.setAlamatPelanggan(getDataProduct.get(3));
                        getDataTemp.setTanggalMohon(getDataProduct.get(4));
                        getDataTemp.setTanggalAktifasi(getDataProduct.get(5));
                        getDataTemp.setRpBayarPermohonan(getDataProduct.get(6));
                        getDataTemp.setMetodeBayar(getMetodeTemp);
                        getDataTemp.setEmailPelanggan(getDataProduct.get(8));
                        getDataTemp.setTeleponPelanggan(getDataProduct.get(9));

                        presenter.getViewHelper().showProductDetail(getDataTemp);
                    } else {
                        presenter.getViewHelper().showMessage3(getProduct.getData().getData1());
                    }
                } else if (getProduct.getStatus() == 401) {

                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(getProduct.getMessage());
                }
                break;
            }

            default: {
                // Any type code outside 0 to 8 lands here, so its result must be a Throwable or
                // the cast throws ClassCastException.
                Throwable throwableDefault = (Throwable) result;
                UserDto currentUserDefault = presenter.userRepository.getUser();
                Exception eDefault = new Exception(MessageFormatter.concat("Dashboard - getDataDashboardPresenter: ", currentUserDefault == null ? null : currentUserDefault.getIdPengguna(), ", ", throwableDefault.getMessage()));
                CrashReporter crashReporterDefault = new CrashReporter();
                UserDto reportUserDefault = presenter.userRepository.getUser();
                crashReporterDefault.recordNonFatal(eDefault, MessageFormatter.concat("Dashboard - getDataDashboardPresenter: ", reportUserDefault == null ? null : reportUserDefault.getIdPengguna(), ", ", throwableDefault.getMessage()));
                presenter.getViewHelper().showMessage3(String.valueOf(throwableDefault.getMessage()));
                break;
            }
        }
    }
}
