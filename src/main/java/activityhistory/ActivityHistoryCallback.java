/*
 * Turns the results of the activity-history presenter's RxJava calls into presenter state and view
 * updates, with the role chosen by the number given to the constructor. As a Consumer, 0 reacts to
 * a load starting, 2 parses the paged tracking list, 4 parses activation tracking, and 3 or any
 * other number records an error. As an Action, run() ends a load. Parsed rows go into the
 * presenter's trackingList and activationTrackingList, and paging lives in its pageIndex and
 * isLoading fields.
 */
package activityhistory;

import kotlin.collections.CollectionsKt;

import util.CrashReporter;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.aktifitas.riwayataktifitas.RiwayatAktifitasPresenterImp;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;


import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ActivityHistoryCallback implements Consumer, Action {

    /**
     * Picks the branch of accept, so the value's runtime type must match it: a response for 2 and
     * 4, a Throwable for 3 and any other number, or the cast throws ClassCastException.
     */
    public final int call_number;
    public final RiwayatAktifitasPresenterImp presenter;

    public ActivityHistoryCallback(RiwayatAktifitasPresenterImp presenter, int i) {
        this.call_number = i;
        this.presenter = presenter;
    }

    /**
     * Runs whatever call_number is: it stops the shimmer and posts the hiding of the adapter's
     * loading row.
     */
    @Override
    public void run() {
        presenter.getViewHelper().hideShimmer();
        presenter.getViewHelper().refreshAdapter();
    }

    @Override
    public void accept(Object result) throws IOException {

        if (call_number == 0) {

            // Later pages only clear the loading flag. Page 1 shows the shimmer and the loading
            // row instead.
            if (presenter.pageIndex != 1) {
                presenter.isLoading = false;
            } else {
                presenter.getViewHelper().showShimmer();
                presenter.getViewHelper().updateAdapter();
            }

            // Tracking list response
        } else if (call_number == 2) {

            final BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) result;

            if (response.getSuccess()) {

                // data1 acts as a status: null or empty means data2 holds rows; otherwise it holds
                // a message whose ## fields 1 and 2 are the empty-state title and text.
                String data1 = response.getData().getData1();
                // Records are split on @@, e.g. "a##b##...@@c##d##..." gives two records; each
                // must then split on ## into at least 13 fields (indices 0 to 12), or get() throws
                // IndexOutOfBoundsException.
                List<String> listInformasiTracking = CollectionsKt.toMutableList(StringsKt.split(response.getData().getData2(), new String[]{"@@"}, false, 0));
                List<String> tempPageSize = CollectionsKt.toMutableList(StringsKt.split(response.getData().getData3(), new String[]{"@@"}, false, 0));

                response.getData().getData4();

                // Data available
                if (data1 == null || data1.length() == 0) {
                    // After this step trackingList holds only this page's rows.
                    presenter.trackingList.clear();
                    for (String dataInformasi : listInformasiTracking) {
                        List<String> detailInformasi = StringsKt.split(dataInformasi, new String[]{"##"}, false, 0);

                        // Fields 0 to 3 fill the fourth to seventh arguments, the eighth stays
                        // null, and fields 4 to 12 fill the rest in order.
                        presenter.trackingList.add(new TrackingDashbordDto(null, null, null,
                                detailInformasi.get(0), detailInformasi.get(1), detailInformasi.get(2), detailInformasi.get(3), null, detailInformasi.get(4),
                                detailInformasi.get(5), detailInformasi.get(6), detailInformasi.get(7), detailInformasi.get(8), detailInformasi.get(9), detailInformasi.get(10),
                                detailInformasi.get(11), detailInformasi.get(12)));
                    }

                    String.valueOf(presenter.trackingList.get(0));

                    // Page 1 clears the adapter first, so a reload starts empty; later pages are
                    // appended by showList.
                    if (presenter.pageIndex == 1) {
                        presenter.getViewHelper().reloadAdapter();
                    }

                    // tempPageSize needs at least two @@ fields. A second field equal to "1" sets
                    // presenter.isLoading.
                    if (Objects.equals(tempPageSize.get(1), "1")) {
                        presenter.isLoading = true;
                    }

                    // The page count moves on only here, after a successful response with an empty
                    // data1.
                    presenter.pageIndex++;

                    presenter.getViewHelper().showList(presenter.trackingList);


                } else {

                    // Example: "x##No activity##Try later" shows title "No activity" with text
                    // "Try later"; fewer than three fields throws.
                    List<String> informasiTracking = StringsKt.split(data1, new String[]{"##"}, false, 0);

                    presenter.getViewHelper().showEmptyState(informasiTracking.get(1), informasiTracking.get(2));
                }


            } else {
                // Status 401 shows the loading view; any other failure shows the response message.
                if (response.getStatus() == 401) {
                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(response.getMessage());
                }
            }


        } else if (call_number == 3) {

            // The user id is written as "null" when no user is stored; after reporting, the
            // presenter's handleError also gets the throwable.
            final Throwable e = (Throwable) result;

            // Record the exception
            UserDto user = presenter.userRepository.getUser();
            Exception report = new Exception("PilihPaket - getLayananPresenter: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = presenter.userRepository.getUser();
            crashReporter.recordNonFatal(report, "PilihPaket - getLayananPresenter: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());

            presenter.handleError(e);


            // Activation tracking response
        } else if (call_number == 4) {

            // Same response shape as number 2, but each record needs only four ## fields, there is
            // no paging, and a non-empty data1 does nothing.
            final BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) result;

            if (response.getSuccess()) {

                String data1 = response.getData().getData1();
                List<String> listInformasiTracking = CollectionsKt.toMutableList(StringsKt.split(response.getData().getData2(), new String[]{"@@"}, false, 0));

                //Get data Every Tracking
                if (data1 == null || data1.length() == 0) {

                    presenter.activationTrackingList.clear();
                    for (String data : listInformasiTracking) {
                        List<String> detailInformasi = StringsKt.split(data, new String[]{"##"}, false, 0);

                        ArrayList<PhotoDto> photos = new ArrayList<>();
                        // Field 3 lists photos separated by %%, and empty pieces are skipped:
                        // "a.jpg%%%%b.jpg" yields two photos, an empty field none.
                        for (String photo : StringsKt.split(detailInformasi.get(3), new String[]{"%%"}, false, 0)) {
                            if (photo.length() > 0) {
                                photos.add(new PhotoDto(null, null, null, photo,
                                        null, null, null, null, null, null, null, null, null));
                            }
                        }

                        presenter.activationTrackingList.add(new ActivationTrackingDto(null, detailInformasi.get(0), detailInformasi.get(1), detailInformasi.get(2), null, photos, photos.size() > 0));

                    }

                    presenter.getViewHelper().showActivationTracking(presenter.activationTrackingList);
                }
            } else {
                if (response.getStatus() == 401) {
                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(response.getMessage());
                }
            }

        } else {

            // Unlike number 3, this only records the error and never calls handleError.
            final Throwable e = (Throwable) result;
            // Record the exception
            UserDto user = presenter.userRepository.getUser();
            Exception report = new Exception("Dashboard - getDataDashboardPresenter: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = presenter.userRepository.getUser();
            crashReporter.recordNonFatal(report, "Dashboard - getDataDashboardPresenter: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }
}
