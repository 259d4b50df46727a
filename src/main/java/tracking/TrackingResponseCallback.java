/*
 * RxJava Consumer that handles both outcomes of the presenter's tracking request, with the branch
 * chosen by type. Type 0 treats the value as a BaseResponse; any other type treats it as a
 * Throwable. On success with an empty data1, data2 is split into rows, cells and photo values. The
 * presenter's activationTrackingList is then cleared, refilled and handed to the view. A non-empty
 * data1 is shown through showError4, status 401 calls showLoading, and other failures show the
 * response message. The error branch records a non-fatal report with the user id, then shows the
 * throwable's message.
 */
package tracking;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.komplain.detail.TrackingKomplainPresenterImp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.CrashReporter;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class TrackingResponseCallback implements Consumer {

    public final TrackingKomplainPresenterImp presenter;
    /**
     * Fixed at construction; 0 selects the response branch and any other value selects the error
     * branch.
     */
    public final int type;

    public TrackingResponseCallback(final TrackingKomplainPresenterImp presenter, final int type){
        super();
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object Data) {
        switch(this.type) {
            case 0: {
                TrackingKomplainPresenterImp presenterImp = this.presenter;
                BaseResponse response = (BaseResponse)Data;
                if(response.getSuccess()) {
                    String data1 = ((DashboardDto) response.getData()).getData1();
                    // Kotlin's split with limit 0 applies no limit and keeps empty pieces. For
                    // example, "a@@b" gives two rows, and "a@@" also gives two, the second empty.
                    List<String> row = CollectionsKt.toMutableList(StringsKt.split(((DashboardDto) response.getData()).getData2(), new String[]{"@@"}, false, 0));
                    // Only a non-empty data1 counts as an error; both null and a zero-length value
                    // take the success path.
                    boolean isError = data1 != null && data1.length() != 0;
                    // no error
                    if(!isError) {
                        // The list belongs to the presenter and is cleared first, so each response
                        // replaces the previous entries instead of appending. The view is given
                        // this same list instance.
                        presenterImp.activationTrackingList.clear();

                        for(final String rows: row) {
                            // A row needs at least four "##" cells: cells 0 to 2 fill the
                            // ActivationTrackingDto, and cell 3 holds "%%"-separated photo values.
                            // For example, "x##y##z##p1%%p2" yields one entry with two PhotoDto
                            // objects.
                            List<String> cell = StringsKt.split(rows, new String[]{"##"}, false, 0);
                            ArrayList<PhotoDto> photoList = new ArrayList<>();
                            List<String> itemPhoto = StringsKt.split((CharSequence) cell.get(3), new String[]{"%%"}, false, 0);
                            for (String itemPhotoIn : itemPhoto) {
                                photoList.add(
                                        new PhotoDto(null, null, null, itemPhotoIn,
                                                null, null, null, null, null, false, null,
                                                null, null)
                                );
                            }

                            presenterImp.activationTrackingList.add(
                                    new ActivationTrackingDto(null, cell.get(0),cell.get(1), cell.get(2), null, photoList, false)
                            );
                        }
                        presenterImp.getViewHelper().showTrackingList(presenterImp.activationTrackingList);
                    }else{
                        TrackingKomplainView viewHelper = presenterImp.getViewHelper();
                        String errorText = ((DashboardDto)response.getData()).getData1();
                        // data1 is read from the response again here, and requireNonNull throws
                        // NullPointerException if that read returns null.
                        Objects.requireNonNull(errorText);
                        viewHelper.showError4(errorText);
                    }
                }else if(response.getStatus() == 401) {
                    presenterImp.getViewHelper().showLoading();
                }else {
                    presenterImp.getViewHelper().showError(response.getMessage());
                }
                return;
            }
            default: {
                TrackingKomplainPresenterImp presenterImp = this.presenter;
                // This branch casts the value to Throwable, so it expects the subscription's error
                // value.
                Throwable throwable = (Throwable)Data;
                String exceptionMessage = "Dashboard - getDataDashboardPresenter: ";
                UserDto user = presenterImp.userRepository.getUser();
                String userId = user == null ? null : user.getIdPengguna();
                String separator = ", ";
                String errorMessage = throwable.getMessage();
                // String concatenation turns a missing user or a null message into the text "null"
                // instead of failing.
                exceptionMessage = exceptionMessage + userId + separator + errorMessage;
                Exception ex = new Exception(exceptionMessage);

                CrashReporter crashReporter = new CrashReporter();
                String prefix = "Dashboard - getDataDashboardPresenter: ";
                UserDto user2 = presenterImp.userRepository.getUser();
                String reportedUserId = user2 == null ? null : user2.getIdPengguna();
                String reportedError = throwable.getMessage();
                String message = prefix + reportedUserId + ", " + reportedError;
                // CrashReporter wraps ex as the cause of a new exception carrying this message,
                // and also logs the message.
                crashReporter.recordNonFatal(ex, message);

                // String.valueOf passes the text "null" to the view when the throwable has no
                // message.
                presenterImp.getViewHelper().showError4(String.valueOf(throwable.getMessage()));
            }
        }
    }
}
