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

/**
 * kind 0 handles the dashboard response. Any other kind handles a Throwable from the same request.
 */
public final class BantuanPresenterCallback implements Consumer
{
	public final BantuanNonMemberPresenterImp presenter;

	public final int kind;

	@Override
	public final void accept(Object input) throws IOException
	{
		switch(kind){
			case 0:
				final var presenter_BantuanNonMember = this.presenter;
				BaseResponse response_BantuanNonMember = (BaseResponse) input;
				Intrinsics.checkNotNullParameter(presenter_BantuanNonMember, "this$0");
				if(response_BantuanNonMember.getSuccess()){
					String rs_BantuanNonMember = ((DashboardDto)response_BantuanNonMember.getData()).getData1();
					List ms_BantuanNonMember = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto)response_BantuanNonMember.getData()).getData2(), new String[]{"@@"}, false, 0));
					List temp_BantuanNonMember = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto)response_BantuanNonMember.getData()).getData3(), new String[]{"@@"}, false, 0));
					List lst_BantuanNonMember = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto)response_BantuanNonMember.getData()).getData4(), new String[]{"@@"}, false, 0));
					// True when getData1() is null or empty. The lists are rebuilt only in that
					// case, and a non-empty value skips the whole update.
					boolean aux_BantuanNonMember = rs_BantuanNonMember != null && rs_BantuanNonMember.length() != 0 ? false : true;
					if(aux_BantuanNonMember){
						final var userDto_BantuanNonMember = presenter_BantuanNonMember.getUser();
						// Cleared before refilling, so a repeated response replaces the entries
						// instead of appending to them.
						presenter_BantuanNonMember.faqList.clear();
						for(String str : (ArrayList<String>) ms_BantuanNonMember){
							// Each "##" entry needs at least four fields, as in "a##b##c##d". With
							// fewer, get throws.
							var data_BantuanNonMember = StringsKt.split(str, new String[]{"##"}, false, 0);
							presenter_BantuanNonMember.faqList.add(new FaqAskedDto((String) data_BantuanNonMember.get(0), (String) data_BantuanNonMember.get(1), (String) data_BantuanNonMember.get(2), (String) data_BantuanNonMember.get(3)));
						}
						presenter_BantuanNonMember.categoryList.clear();
						for(String temp_BantuanNonMember_Str : (ArrayList<String>) temp_BantuanNonMember){
							// Category entries need at least three "##" fields.
							var temp_BantuanNonMember2 = StringsKt.split(temp_BantuanNonMember_Str, new String[]{"##"}, false, 0);
							presenter_BantuanNonMember.categoryList.add(new CategoryFaqDto((String) temp_BantuanNonMember2.get(0), (String) temp_BantuanNonMember2.get(1), (String) temp_BantuanNonMember2.get(2)));
						}
						String baseResponseStr_BantuanNonMember1 = ((DashboardDto)response_BantuanNonMember.getData()).getData4();
						// When getData4() is non-empty, it must split on "@@" into at least 13
						// fields, indices 0 to 12.
						aux_BantuanNonMember = baseResponseStr_BantuanNonMember1 != null && baseResponseStr_BantuanNonMember1.length() != 0 ? false : true;
						if(!aux_BantuanNonMember){
							// Fields are passed out of order: 0, 2, 4, 1, then 3, then 5 to 12.
							// 464 = 256 + 128 + 64 + 16 sets bits 4, 6, 7 and 8, which are the
							// null argument slots.
							var data_BantuanNonMember2 = (ArrayList) lst_BantuanNonMember;
							// mask 464 leaves the null arguments at their default values
							presenter_BantuanNonMember.trackingDashboard = new TrackingDashbordDto((String) data_BantuanNonMember2.get(0), (String) data_BantuanNonMember2.get(2), (String) data_BantuanNonMember2.get(4), (String) data_BantuanNonMember2.get(1), null, (String) data_BantuanNonMember2.get(3), null, null, null, (String) data_BantuanNonMember2.get(5), (String) data_BantuanNonMember2.get(6), (String) data_BantuanNonMember2.get(7), (String) data_BantuanNonMember2.get(8), (String) data_BantuanNonMember2.get(9), (String) data_BantuanNonMember2.get(10), (String) data_BantuanNonMember2.get(11), (String) data_BantuanNonMember2.get(12));
						}
						if(userDto_BantuanNonMember != null){
							userDto_BantuanNonMember.setListPertanyaan(presenter_BantuanNonMember.faqList);
						}
						if(userDto_BantuanNonMember != null){
							userDto_BantuanNonMember.setKategoriBantuan(presenter_BantuanNonMember.categoryList);
						}
						// Called even when the user is null. Only the two setters above are
						// skipped in that case.
						presenter_BantuanNonMember.userRepository.saveUser(userDto_BantuanNonMember);
						presenter_BantuanNonMember.getViewHelper().showFaqData(presenter_BantuanNonMember.faqList, presenter_BantuanNonMember.categoryList);
					}
				} else if(response_BantuanNonMember.getStatus() == 401){
					presenter_BantuanNonMember.getViewHelper().showLoading();
				} else {
					presenter_BantuanNonMember.getViewHelper().showError(response_BantuanNonMember.getMessage());
				}
				break;
			default:
				final var presenter_BantuanNonMember2 = this.presenter;
				Throwable throwable_BantuanNonMember = (Throwable) input;
				Intrinsics.checkNotNullParameter(presenter_BantuanNonMember2, "this$0");
				UserDto currentUser;
				// The exception text and the recorded message use the same prefix, user id and
				// error message, and the user is read separately for each.
				final var instantResult = new Exception(MessageFormatter.concat(
							"PilihPaket - getLayananPresenter: ",
								(currentUser = presenter_BantuanNonMember2.userRepository.getUser()) == null ? null : currentUser.getIdPengguna(), ", ",
							throwable_BantuanNonMember.getMessage()));
				final var fileHistory = new CrashReporter();
				UserDto reportUser = presenter_BantuanNonMember2.userRepository.getUser();
				fileHistory.recordNonFatal(instantResult, MessageFormatter.concat("PilihPaket - getLayananPresenter: ", reportUser != null ? reportUser.getIdPengguna() : null,
							", ", throwable_BantuanNonMember.getMessage()));
				// Runs after the non-fatal is recorded, so the report exists even if handleError
				// throws.
				presenter_BantuanNonMember2.handleError(throwable_BantuanNonMember);
				break;
		}
	}

	public BantuanPresenterCallback(BantuanNonMemberPresenterImp presenter, int kind)
	{
		this.kind = kind;
		this.presenter = presenter;
	}
}
