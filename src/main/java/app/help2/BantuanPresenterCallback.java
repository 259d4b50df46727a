/*
 * Reactive consumer for the help-data request of the non-member presenter: kind 0 handles the
 * response and any other kind handles an error. On success with an empty first field, it splits
 * the other fields into FAQ entries, categories and optional tracking data. It then stores the
 * lists on the user, saves the user and hands the lists to the view. Errors are sent to the crash
 * reporter and then to the presenter's error handler.
 */
package app.help2;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.nonmember.BantuanNonMemberPresenterImp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.CrashReporter;

public final class BantuanPresenterCallback implements Consumer
{
	public final BantuanNonMemberPresenterImp presenter;

	/**
	 * 0 makes this the response consumer; any other value makes it the error consumer.
	 */
	public final int kind;

	@Override
	public final void accept(Object input) throws IOException
	{
		switch(kind){
			case 0:
				BaseResponse response = (BaseResponse) input;
				Intrinsics.checkNotNullParameter(presenter, "this$0");
				if(response.getSuccess()){
					String notice = ((DashboardDto)response.getData()).getData1();
					// Records are joined by "@@" and the fields inside a record by "##"; for
					// example "a##b##c##d@@e##f##g##h" gives two FAQ entries. A limit of 0 keeps
					// every piece, empty ones included.
					List faqRows = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto)response.getData()).getData2(), new String[]{"@@"}, false, 0));
					List categoryRows = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto)response.getData()).getData3(), new String[]{"@@"}, false, 0));
					List trackingFields = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto)response.getData()).getData4(), new String[]{"@@"}, false, 0));
					// Lists are rebuilt only when the first field is null or empty; a non-empty
					// one skips every update and the view call.
					boolean noNotice = notice != null && notice.length() != 0 ? false : true;
					if(noNotice){
						final var user = presenter.getUser();
						// Cleared first so that a repeated response replaces entries instead of
						// appending them.
						presenter.faqList.clear();
						for(String str : (ArrayList<String>) faqRows){
							var faqFields = StringsKt.split(str, new String[]{"##"}, false, 0);
							// Each record needs at least four fields or get throws
							// IndexOutOfBoundsException; an empty source string gives one empty
							// record, which fails here.
							presenter.faqList.add(new FaqAskedDto((String) faqFields.get(0), (String) faqFields.get(1), (String) faqFields.get(2), (String) faqFields.get(3)));
						}
						presenter.categoryList.clear();
						for(String categoryRow : (ArrayList<String>) categoryRows){
							var categoryFields = StringsKt.split(categoryRow, new String[]{"##"}, false, 0);
							// Category records need at least three fields.
							presenter.categoryList.add(new CategoryFaqDto((String) categoryFields.get(0), (String) categoryFields.get(1), (String) categoryFields.get(2)));
						}
						String data4 = ((DashboardDto)response.getData()).getData4();
						// Tracking data is replaced only when its raw field is non-empty, and the
						// split must then hold at least 13 fields; otherwise the presenter keeps
						// its earlier value.
						noNotice = data4 != null && data4.length() != 0 ? false : true;
						if(!noNotice){
							// Fields are passed out of order: 0, 2, 4, 1, then 3, then 5 to 12.
							presenter.trackingDashboard = new TrackingDashbordDto((String) trackingFields.get(0), (String) trackingFields.get(2), (String) trackingFields.get(4), (String) trackingFields.get(1), null, (String) trackingFields.get(3), null, null, null, (String) trackingFields.get(5), (String) trackingFields.get(6), (String) trackingFields.get(7), (String) trackingFields.get(8), (String) trackingFields.get(9), (String) trackingFields.get(10), (String) trackingFields.get(11), (String) trackingFields.get(12));
						}
						if(user != null){
							user.setListPertanyaan(presenter.faqList);
						}
						if(user != null){
							user.setKategoriBantuan(presenter.categoryList);
						}
						// Saved after both lists are attached, so the stored user carries them.
						presenter.userRepository.saveUser(user);
						presenter.getViewHelper().showFaqData(presenter.faqList, presenter.categoryList);
					}
				} else if(response.getStatus() == 401){
					presenter.getViewHelper().showLoading();
				} else {
					presenter.getViewHelper().showError(response.getMessage());
				}
				break;
			default:
				Throwable throwable = (Throwable) input;
				Intrinsics.checkNotNullParameter(presenter, "this$0");
				UserDto currentUser;
				// The message joins a fixed tag, the current user's id (null when there is no
				// user) and the error text.
				final var exception = new Exception(MessageFormatter.concat(
							"PilihPaket - getLayananPresenter: ",
								(currentUser = presenter.userRepository.getUser()) == null ? null : currentUser.getIdPengguna(), ", ",
							throwable.getMessage()));
				final var crashReporter = new CrashReporter();
				UserDto reportUser = presenter.userRepository.getUser();
				crashReporter.recordNonFatal(exception, MessageFormatter.concat("PilihPaket - getLayananPresenter: ", reportUser != null ? reportUser.getIdPengguna() : null,
							", ", throwable.getMessage()));
				// Called after reporting, so the error is recorded even if handling throws.
				presenter.handleError(throwable);
				break;
		}
	}

	public BantuanPresenterCallback(BantuanNonMemberPresenterImp presenter, int kind)
	{
		this.kind = kind;
		this.presenter = presenter;
	}
}
