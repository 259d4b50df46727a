/*
 * Works as an RxJava Consumer for PersonalPresenterImp, with the action code choosing the handler.
 * Actions 0 and 3 take a BaseResponse. Action 0 stores and shows the photo value from data3, and
 * action 3 clears the login state and the stored data; both surface a non-empty data1 to the view
 * instead. Action 1, action 2 and every other value take a Throwable, record it with CrashReporter
 * as a non-fatal under a fixed label plus the user id, then report it.
 */
package app.personal;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalPresenterImp;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import util.CrashReporter;

public final class PersonalPresenterCallback implements Consumer {
    public final int action;
    public final PersonalPresenterImp presenter;

    public PersonalPresenterCallback(PersonalPresenterImp personalPresenterImp, int action) {
        this.action = action;
        this.presenter = personalPresenterImp;
    }

    @Override
    public final void accept(Object obj) throws IOException {
        switch (action) {
            case 0:
                PersonalPresenterImp personalPresenterImp = this.presenter;
                // On success, action 0 needs getData to be a DashboardDto; null data or any other
                // data type throws.
                BaseResponse response = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(personalPresenterImp, "this$0");
                // getSuccess decides the branch, and the status is consulted only when it is
                // false.
                if (response.getSuccess()) {
                    String data1 = ((DashboardDto) response.getData()).getData1();
                    String data2 = ((DashboardDto) response.getData()).getData2();
                    String data3 = ((DashboardDto) response.getData()).getData3();
                    // A non-empty data1 carries an error message
                    if (data1 != null && data1.length() != 0) {

                        personalPresenterImp.getViewHelper().showError(data1);
                    } else {

                        // The stored user gets data3 as its photo and is saved before the view
                        // shows it; saveUser is called even when getUser returned null.
                        UserDto user = personalPresenterImp.userRepository.getUser();
                        if (user != null) {
                            user.setPhoto(data3);
                        }
                        personalPresenterImp.userRepository.saveUser(user);
                        personalPresenterImp.getViewHelper().showPhoto(data3);
                    }
                } else if (response.getStatus() == 401) {
                    personalPresenterImp.getViewHelper().showLoading();
                } else {
                    // Any other failure shows the server's message as an error.
                    personalPresenterImp.getViewHelper().showError(response.getMessage());
                }
                return;
            case 1:
                PersonalPresenterImp personalPresenterImp2 = this.presenter;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(personalPresenterImp2, "this$0");

                UserDto user = personalPresenterImp2.userRepository.getUser();
                // For user id "U1" and message "timeout" the text is "savePhotoPresenter: U1,
                // timeout"; with no stored user it reads "savePhotoPresenter: null, timeout". The
                // same text is built again for the crash report.
                Exception exception = new Exception("savePhotoPresenter: "+(user == null ? null : user.getIdPengguna())+", "+throwable.getMessage());
                CrashReporter crashReporter = new CrashReporter();
                UserDto user2 = personalPresenterImp2.userRepository.getUser();
                crashReporter.recordNonFatal(exception,"savePhotoPresenter: "+(user2 == null ? null : user2.getIdPengguna())+", "+throwable.getMessage());


                // The throwable is recorded before handleError receives it.
                personalPresenterImp2.handleError(throwable);
                return;
            case 2:
                PersonalPresenterImp personalPresenterImp4 = this.presenter;
                Throwable throwable2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(personalPresenterImp4, "this$0");

                UserDto user3 = personalPresenterImp4.userRepository.getUser();
                Exception exception3 = new Exception("Dashboard - getDataDashboardPresenter: "+(user3 == null ? null : user3.getIdPengguna())+", "+throwable2.getMessage());
                CrashReporter crashReporter3 = new CrashReporter();
                UserDto user4 = personalPresenterImp4.userRepository.getUser();
                crashReporter3.recordNonFatal(exception3,"Dashboard - getDataDashboardPresenter: "+(user4 == null ? null : user4.getIdPengguna())+", "+throwable2.getMessage());

                // Unlike action 1 and the default case, this path skips handleError and shows the
                // raw message through showError2, which becomes "null" when the message is null.
                personalPresenterImp4.getViewHelper().showError2(String.valueOf(throwable2.getMessage()));
                return;
            case 3:
                PersonalPresenterImp personalPresenterImp5 = this.presenter;
                BaseResponse response2 = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(personalPresenterImp5, "this$0");
                if (response2.getSuccess()) {
                    String data1 = ((DashboardDto) response2.getData()).getData1();
                    // Here a non-empty data1 is shown as a warning, not as an error.
                    if (data1 != null && data1.length() != 0) {

                        personalPresenterImp5.getViewHelper().showWarning(((DashboardDto) response2.getData()).getData1());
                    } else {

                        // The login state is turned off before the stored data is cleared, and
                        // only then is the view told of success.
                        personalPresenterImp5.userRepository.setLoggedIn(false);
                        personalPresenterImp5.userRepository.clearData();

                        PersonalView view = personalPresenterImp5.getViewHelper();
                        ((DashboardDto) response2.getData()).getData2();
                        view.showSuccessMessage();
                    }
                } else if (response2.getStatus() == 401) {
                    personalPresenterImp5.getViewHelper().showLoading();
                } else {
                    personalPresenterImp5.getViewHelper().showError(response2.getMessage());
                }
                return;
            default:
                PersonalPresenterImp personalPresenterImp6 = this.presenter;
                Throwable throwable3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(personalPresenterImp6, "this$0");

                UserDto user5 = personalPresenterImp6.userRepository.getUser();
                // Same recording as action 1 under a different label; any unlisted action code
                // lands here.
                Exception exception5 = new Exception("PilihPaket - getLayananPresenter: "+(user5 == null ? null : user5.getIdPengguna())+", "+throwable3.getMessage());
                CrashReporter crashReporter5 = new CrashReporter();
                UserDto user6 = personalPresenterImp6.userRepository.getUser();
                crashReporter5.recordNonFatal(exception5,"PilihPaket - getLayananPresenter: "+(user6 == null ? null : user6.getIdPengguna())+", "+throwable3.getMessage());

                personalPresenterImp6.handleError(throwable3);
                return;
        }
    }
}
