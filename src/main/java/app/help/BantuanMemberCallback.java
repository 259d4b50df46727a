/*
 * Handles three stages of the help screen's dashboard request in one RxJava Consumer, chosen by an
 * integer code. Code 0 runs on subscribe and shows the second loading indicator. Code 1 parses a
 * successful response into FAQ question and category lists plus optional tracking data, and stores
 * them in the user, the user repository and the view. Every other code takes the error: it records
 * a non-fatal report and passes the error to the presenter. The parsed lists live in the
 * presenter's listPertanyaan and listKategori, so the response branch rewrites state the presenter
 * shares with other code.
 */
package app.help;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.master.bantuan.BantuanMemberPresenterImp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.disposables.Disposable;
import text.MessageFormatter;
import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;
import util.CrashReporter;

import kotlin.jvm.internal.Intrinsics;

public final class BantuanMemberCallback implements Consumer {
    /**
     * 0 is the subscribe stage, 1 the response stage, and any other value the error stage, which
     * casts its argument to Throwable.
     */
    public final int action;
    public final BantuanMemberPresenterImp presenter;



    public BantuanMemberCallback(BantuanMemberPresenterImp bantuanMemberPresenterImp, int i) {
        this.action = i;
        this.presenter = bantuanMemberPresenterImp;
    }

    @Override
    public final void accept(Object t) throws IOException {
        switch (this.action) {
            case 0:
                BasePresenterImp bantuanMemberPresenterImp = this.presenter;
                Disposable eventData = (Disposable) t;
                // The cast of the view helper to BantuanMemberFaqView throws ClassCastException if
                // the attached view is some other FormView.
                Intrinsics.checkNotNullParameter(bantuanMemberPresenterImp, "this$0");
                ((BantuanMemberFaqView) bantuanMemberPresenterImp.getViewHelper()).showLoading2();
                return;
            case 1:

                BantuanMemberPresenterImp bantuanMemberPresenterImp2 = this.presenter;
                BaseResponse baseResponse = (BaseResponse) t;
                Intrinsics.checkNotNullParameter(bantuanMemberPresenterImp2, "this$0");
                // On success the loading indicator is hidden first. If data1 is not empty, nothing
                // further happens.
                if (baseResponse.getSuccess()) {
                    bantuanMemberPresenterImp2.getViewHelper().hideLoading2();
                    String data1 = ((DashboardDto) baseResponse.getData()).getData1();
        // data2 holds question records joined by "@@", and each record's fields are joined by
        // "##". For example, "a##b##c##d@@e##f##g##h" yields two records.
        List<String> split = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) baseResponse.getData()).getData2(), new String[]{"@@"}, false, 0));
                    List<String> arrayList = CollectionsKt.toMutableList(StringsKt.split((CharSequence) ((DashboardDto) baseResponse.getData()).getData3(), new String[]{"@@"}, false, 0));
                    // split2 stays null when data4 is null. It is read only after data4 is checked
                    // to be non-empty below.
                    List<String> split2 = ((DashboardDto) baseResponse.getData()).getData4() == null ? null : StringsKt.split((CharSequence) ((DashboardDto) baseResponse.getData()).getData4(), new String[]{"@@"}, false, 0);

            // The FAQ lists are parsed only when data1 is empty
            if (data1 == null || data1.length() == 0) {
                String data4 = ((DashboardDto) baseResponse.getData()).getData4();
                // A non-empty data4 must have at least 13 "@@" fields, or get throws
                // IndexOutOfBoundsException. The fields go into TrackingDashbordDto out of order:
                // indexes 0, 2, 4, 1, then 3, then 5 to 12, with nulls in the skipped slots.
                if (!(data4 == null || data4.length() == 0)) {
                         String str = split2.get(0);
                         String str2 = split2.get(1);
                         String str3 = split2.get(2);
                         String str4 = split2.get(3);
                         String str5 = split2.get(4);
                         String str6 = split2.get(5);
                         String str7 = split2.get(6);
                         String str8 = split2.get(7);
                         String str9 = split2.get(8);
                         String str10 = split2.get(9);
                         String str11 = split2.get(10);
                         String str12 = split2.get(11);
                         String str13 = split2.get(12);
                         bantuanMemberPresenterImp2.trackingDashboard = new TrackingDashbordDto(str, str3, str5, str2, null, str4, null, null, null, str6, str7, str8, str9, str10, str11, str12, str13);
                     }
                     UserDto user = bantuanMemberPresenterImp2.getUser();
                     // Clearing before refilling keeps a repeated response from appending
                     // duplicate questions.
                     bantuanMemberPresenterImp2.listPertanyaan.clear();
                     Iterator<String> it = split.iterator();
                     while (it.hasNext()) {
                         ArrayList arrayList2 = bantuanMemberPresenterImp2.listPertanyaan;
                         List<String> split3 = StringsKt.split((CharSequence) it.next(), new String[]{"##"}, false, 0);
                         // Each question record needs at least four "##" parts, and any parts past
                         // the fourth are ignored. A record with fewer parts throws.
                         arrayList2.add(new FaqAskedDto(split3.get(0), split3.get(1), split3.get(2), split3.get(3)));
                     }
                 // This get(0) cannot fail, because split always returns at least one element, so
                 // the loop above added at least one question.
                 String.valueOf(bantuanMemberPresenterImp2.listPertanyaan.get(0));
                    bantuanMemberPresenterImp2.listKategori.clear();
                     Iterator<String> it2 = arrayList.iterator();
                     while (it2.hasNext()) {
                         ArrayList arrayList3 = bantuanMemberPresenterImp2.listKategori;
                         // Each category record needs at least three "##" parts, in the order
                         // passed to CategoryFaqDto.
                         List<String> split4 = StringsKt.split((CharSequence) it2.next(), new String[]{"##"}, false, 0);
                         arrayList3.add(new CategoryFaqDto(split4.get(0), split4.get(1), split4.get(2)));
                     }
                     // With no stored user the lists stay only in the presenter, but saveUser is
                     // still called with the null user.
                     if (user != null) {
                         user.setListPertanyaan(bantuanMemberPresenterImp2.listPertanyaan);
                     }
                     if (user != null) {
                         user.setKategoriBantuan(bantuanMemberPresenterImp2.listKategori);
                     }
                     bantuanMemberPresenterImp2.userRepository.saveUser(user);
                        ((BantuanMemberFaqView) bantuanMemberPresenterImp2.getViewHelper()).showFaqData(bantuanMemberPresenterImp2.listPertanyaan, bantuanMemberPresenterImp2.listKategori);
                    }
                } else if (baseResponse.getStatus() == 401) {
                    bantuanMemberPresenterImp2.getViewHelper().showLoading();
                } else {
                    // Any other failed response shows the server's message.
                    bantuanMemberPresenterImp2.getViewHelper().showError(baseResponse.getMessage());
                }
                return;
            default:
                BantuanMemberPresenterImp bantuanMemberPresenterImp3 = this.presenter;
                Throwable th = (Throwable) t;
                Intrinsics.checkNotNullParameter(bantuanMemberPresenterImp3, "this$0");
                UserDto userDto = bantuanMemberPresenterImp3.userRepository.getUser();
                // The same label string is built twice: once as the exception message and once as
                // the report text. The user id is passed as null when no user is stored.
                String format = MessageFormatter.concat("PilihPaket - getLayananPresenter: ", userDto == null ? null : userDto.getIdPengguna(), ", ", th.getMessage());
                Exception exc = new Exception(format);
                CrashReporter crashReporter = new CrashReporter();
                UserDto userDto2 = bantuanMemberPresenterImp3.userRepository.getUser();
                String format2 = MessageFormatter.concat("PilihPaket - getLayananPresenter: ", userDto2 == null ? null : userDto2.getIdPengguna(), ", ", th.getMessage());
                crashReporter.recordNonFatal(exc, format2);
                // The non-fatal is recorded before the presenter's error handling runs.
                bantuanMemberPresenterImp3.handleError(th);
                return;
        }
    }
}
