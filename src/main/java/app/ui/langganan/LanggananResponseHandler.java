/*
 * Handles the RxJava callbacks of the subscription request for InfoLanggananPresenterImp, acting
 * as both Consumer and Action. As an Action, it tells the view that the request ended. As a
 * Consumer, the kind fixed at construction selects the role: the subscribe step, a
 * BaseResponse<DashboardDto>, or a Throwable. Responses are text records that are split on "@@",
 * "##", "^^" and "%%" into LanggananDto, ProdukDto and MetodePembayaranDto objects. Along the way,
 * the handler changes the presenter's shared pageIndex, isRequestInProgress and langgananList.
 */
package app.ui.langganan;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.LanggananDto;
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;
import id.co.teldarel.myiconnet.data.model.local.ProdukDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.InfoLanggananPresenterImp;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import util.CrashReporter;
import io.reactivex.disposables.Disposable;
import text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LanggananResponseHandler implements Consumer, Action {
	public final int kind;
	public final InfoLanggananPresenterImp presenter;
	/**
	 * run ignores kind, so any instance can serve as the completion Action.
	 */
	@Override
	public final void run() {
		BasePresenterImp basePresenter = this.presenter;
		((LanggananView) basePresenter.getViewHelper()).onRequestFinished();
	}
	@Override
	public final void accept(Object o) throws IOException {
		// kind 0 handles the start event, 2 the response, any other value a failure
		switch (kind) {
			case 0:
				InfoLanggananPresenterImp presenter = this.presenter;
				Disposable eventData = (Disposable) o;
				// The Disposable is not used. On the first page the flag is cleared, and on later
				// pages the view's updateAdapter is called instead.
				if (presenter.pageIndex == 1) {
					presenter.isRequestInProgress = false;
				} else {
					presenter.getViewHelper().updateAdapter();
				}
				return;
			case 2:
				presenter = this.presenter;
				BaseResponse<DashboardDto> userBaseResponse = (BaseResponse) o;
				if (userBaseResponse.getSuccess()) {
					// A non-empty data1 is a "##"-separated message whose second field is shown,
					// so data1 without "##" throws IndexOutOfBoundsException at get(1).
					String error = userBaseResponse.getData().getData1();
					List<String> list = CollectionsKt.toMutableList(StringsKt.split(userBaseResponse.getData().getData2(), new String[]{"@@"}, false, 0));
					List<String> pageList = CollectionsKt.toMutableList(StringsKt
							.split(userBaseResponse.getData().getData3(), new String[]{"@@"}, false, 0));
					userBaseResponse.getData().getData4();
					String data5 = userBaseResponse.getData().getData5();
					// A non-empty data1 carries a message; otherwise data5 "0" means a list of subscriptions
					if (error == null || error.length() == 0) {
						// Only an exact "0" selects the list branch; any other data5, null
						// included, treats data2 as a single product record.
						if (Intrinsics.areEqual(data5, "0")) {
							for (String s1 : list) {
								// Each "@@" record needs at least five "##" fields. For example,
								// "a##b##c##d##e" fills the five constructor arguments in that
								// order, and fewer fields throw IndexOutOfBoundsException.
								List<String> langganan = StringsKt.split(s1, new String[]{"##"}, false, 0);
								LanggananDto langganan2 = new LanggananDto(langganan.get(0),
										langganan.get(1), langganan.get(2),
										langganan.get(3), langganan.get(4));
								// Records build up across pages in the presenter's list, which is
								// never cleared here.
								presenter.langgananList.add(langganan2);
							}
							if (presenter.pageIndex == 1) {
								presenter.getViewHelper().reloadAdapter();
							}
							// data3 must split into at least two "@@" parts; a second part equal
							// to "1" sets isRequestInProgress.
							if (Intrinsics.areEqual(pageList.get(1), "1")) {
								presenter.isRequestInProgress = true;
							}
							// pageIndex grows after every successful list response, so the
							// subscribe step sees 1 only before the first page arrives.
							presenter.pageIndex++;
							((LanggananView) presenter.getViewHelper())
									.showSubscriptions(presenter.langgananList);
						} else {
							// The product record needs at least 13 "##" fields: fields 0 to 6 and
							// 8 to 12 go to setters, and field 7 holds the payment methods.
							List<String> productDetail = CollectionsKt.toMutableList(StringsKt.split(userBaseResponse.getData().getData2(), new String[]{"##"}, false, 0));
							ArrayList<MetodePembayaranDto> metodePembayaranList = new ArrayList<>();
							metodePembayaranList.clear();
							// Methods are separated by "^^", and each needs at least three "%%"
							// parts. For example, "A%%B%%C" passes A, null, C, B, so parts 1 and 2
							// appear swapped in the constructor.
							for (String s2 : StringsKt.split(productDetail.get(7), new String[]{"^^"}, false, 0)) {
								List<String> metodePembayaran = StringsKt.split(
										s2, new String[]{"%%"}, false, 0);
								MetodePembayaranDto metodePembayaranDto =
										new MetodePembayaranDto(metodePembayaran.get(0),
												null, metodePembayaran.get(2),
												metodePembayaran.get(1), null,
												null, null);
								metodePembayaranList.add(metodePembayaranDto);
							}
							ProdukDto produk = new ProdukDto();
							produk.setIdPelangganProduk(productDetail.get(0));
							produk.setNamaLayananProduk(productDetail.get(1));
							produk.setNamaPelanggan(productDetail.get(2));
							produk.setAlamatPelanggan(productDetail.get(3));
							produk.setTanggalMohon(productDetail.get(4));
							produk.setTanggalAktifasi(productDetail.get(5));
							produk.setRpBayarPermohonan(productDetail.get(6));
							produk.setMetodeBayar(metodePembayaranList);
							produk.setEmailPelanggan(productDetail.get(8));
							produk.setTeleponPelanggan(productDetail.get(9));
							produk.setRegional(productDetail.get(10));
							produk.setRepresentativeOffice(productDetail.get(11));
							produk.setTpyePelanggan(productDetail.get(12));
							((LanggananView) presenter.getViewHelper())
									.showProductDetail(produk);
						}
					} else {
						List<String> message = StringsKt.split(error, new String[]{"##"}, false, 0);
						presenter.getViewHelper().showInfoMessage(message.get(1));
					}
				} else if (userBaseResponse.getStatus() == 401) {
					// A failed response with status 401 calls showLoading rather than showError.
					presenter.getViewHelper().showLoading();
				} else {
					presenter.getViewHelper().showError(userBaseResponse.getMessage());
				}
				return;
			default:
				presenter = this.presenter;
				Throwable throwable = (Throwable) o;
				// The exception text uses getIdPengguna while the crash note uses getIdPelanggan;
				// a missing user passes null to concat in both.
				UserDto user = presenter.userRepository.getUser();
				Exception throwable1 = new Exception(MessageFormatter.concat(
						"RequestStatus - getLastSearchPresenter: ",
						user == null ? null : user.getIdPengguna(), ", ", throwable.getMessage()));
				CrashReporter crashReporter = new CrashReporter();
				UserDto user2 = presenter.userRepository.getUser();
				crashReporter.recordNonFatal(throwable1, MessageFormatter.concat(
						"RequestStatus - getLastSearchPresenter: ",
						user2 != null ? user2.getIdPelanggan() : null, ", ", throwable.getMessage()));
				// handleError runs after recordNonFatal, so the report is already made if error
				// handling fails.
				presenter.handleError(throwable);
				return;
		}
	}
	/**
	 * kind selects the accept branch: 0 for the subscribe step, 2 for the response, and anything
	 * else for errors.
	 */
	public LanggananResponseHandler(InfoLanggananPresenterImp presenter, int i) {
		this.kind = i;
		this.presenter = presenter;
	}
}
