/*
 * Routes the outcomes of the presenter's RxJava calls to the view, with one class acting as both
 * Consumer and Action. The branch fixed at construction decides how accept reads its argument.
 * Cases 0, 4, 6, 8 and 10 cast it to BaseResponse<DashboardDto>. Cases 1, 5, 7, 9, 11 and default
 * cast it to Throwable, report it to CrashReporter and show an error. The response cases unpack
 * data2 as records separated by "@@" whose fields are separated by "##". They write into the
 * presenter's kategoriList, subKategoriList and activations, or call its view helper directly. run
 * ignores the branch.
 */
package app.laporan.buat;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import util.CrashReporter;
import kotlin.text.StringsKt;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.KategoriGangguanDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanPresenterImp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BuatLaporanCallback implements Consumer, Action {

    // Selects which presenter callback this instance performs
    public final int branch;
    /**
     * Supplies the view helper, the userRepository used for error logging, and the lists that the
     * response cases fill.
     */
    public final BuatLaporanPresenterImp presenter;

    public BuatLaporanCallback(BuatLaporanPresenterImp presenter, int branch) {
        this.branch = branch;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getViewHelper().hideProgress();
    }

    @Override
    public void accept(Object result) throws IOException {
        switch (branch){
            case 0:
                BuatLaporanPresenterImp presenter = (BuatLaporanPresenterImp) this.presenter;
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) result;
                // data1 is passed through as the third argument, and data2 must hold at least two
                // "##" tokens: "A##B" gives showDashboard("A", "B", data1), while a single token
                // makes list.get(1) throw.
                if (response.getSuccess()) {
                    String jenis = response.getData().getData1();
                    List<String> list = StringsKt.split(response.getData().getData2(), new String[]{"##"}, false, 0);
                    presenter.getViewHelper().showDashboard(list.get(0), list.get(1), jenis);
                } else if (response.getStatus() ==401){
                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(response.getMessage());
                }
                break;
            case 1:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                Throwable throwable = (Throwable) result;
                // The user id becomes the string "null" when no user is stored; the throwable's
                // message is appended after a comma, and the same text goes into both the
                // exception and the log message.
                UserDto user = presenter.userRepository.getUser();
                Exception e = new Exception("Dashboard - getDataDashboardPresenter: " + (user == null ? null : user.getIdPengguna()) + ", " + throwable.getMessage());
                UserDto userLog = presenter.userRepository.getUser();
                new CrashReporter().recordNonFatal(e, "Dashboard - getDataDashboardPresenter: " + (userLog == null ? null : userLog.getIdPengguna()) + ", " + throwable.getMessage());

                // String.valueOf turns a null message into the text "null" instead of passing null
                // to the view.
                presenter.getViewHelper().showErrorMessage(String.valueOf(throwable.getMessage()));
                break;
            case 2:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                // This branch ignores its argument and only shows the progress indicator.
                presenter.getViewHelper().showProgress();
                break;
            case 4:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                BaseResponse<DashboardDto> response4 = (BaseResponse<DashboardDto>) result;
                if (response4.getSuccess()) {
                    String data = response4.getData().getData1();
                    // data2 "1##2##3##4##5##6@@a##b##c##d##e##f" yields two records, each built
                    // into a KategoriGangguanDto from six "##" fields; a record with fewer than
                    // six fields makes get throw.
                    List<String> lists = CollectionsKt.toMutableList(StringsKt.split(response4.getData().getData2(), new String[]{"@@"}, false, 0));
                    // Records are parsed only when data1 is null or empty; a non-empty data1 is
                    // treated as a message for the user instead.
                    if (response4.getData().getData1() == null || response4.getData().getData1().isEmpty()) {
                        for (String list : lists) {
                            List<String> data2 = StringsKt.split(list, new String[]{"##"}, false, 0);
                            // Records are appended without clearing kategoriList first, unlike
                            // case 10, which clears activations.
                            presenter.kategoriList.add(new KategoriGangguanDto(data2.get(0), data2.get(1), data2.get(2), data2.get(3), data2.get(4), data2.get(5)));
                        }
                    } else if (data != null) {
                        presenter.getViewHelper().showErrorMessage(data);
                    }

                } else if (response4.getStatus() ==401){
                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(response4.getMessage());
                }
                break;
            case 5:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                Throwable throwable1 = (Throwable) result;
                UserDto user5 = presenter.userRepository.getUser();
                Exception e1 = new Exception("Dashboard - getDataDashboardPresenter: " + (user5 == null ? null : user5.getIdPengguna()) + ", " + throwable1.getMessage());
                UserDto userLog5 = presenter.userRepository.getUser();
                new CrashReporter().recordNonFatal(e1, "Dashboard - getDataDashboardPresenter: " + (userLog5 == null ? null : userLog5.getIdPengguna()) + ", " + throwable1.getMessage());

                presenter.getViewHelper().showErrorMessage(String.valueOf(throwable1.getMessage()));
                break;


            case 6:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                BaseResponse<DashboardDto> response6 = (BaseResponse<DashboardDto>) result;
                if (response6.getSuccess()) {
                    String data = response6.getData().getData1();
                    List<String> lists = CollectionsKt.toMutableList(StringsKt.split(response6.getData().getData2(), new String[]{"@@"}, false, 0));
                    // Only two fields per record are needed, and they fill the second and third
                    // constructor slots with the rest null. Nothing reaches the view on success;
                    // the result exists only in presenter.subKategoriList, and a non-empty data1
                    // is dropped silently.
                    if (response6.getData().getData1() == null || response6.getData().getData1().isEmpty()) {
                        for (String list : lists) {
                            List<String> data2 = StringsKt.split(list, new String[]{"##"}, false, 0);
                            presenter.subKategoriList.add(new KategoriGangguanDto(null, data2.get(0), data2.get(1), null, null, null));
                        }
                    }

                } else if (response6.getStatus() ==401){
                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(response6.getMessage());
                }
                break;
            case 7:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                Throwable throwable7 = (Throwable) result;
                UserDto user7 = presenter.userRepository.getUser();
                Exception e7 = new Exception("Dashboard - getDataDashboardPresenter: " + (user7 == null ? null : user7.getIdPengguna()) + ", " + throwable7.getMessage());
                UserDto userLog7 = presenter.userRepository.getUser();
                new CrashReporter().recordNonFatal(e7, "Dashboard - getDataDashboardPresenter: " + (userLog7 == null ? null : userLog7.getIdPengguna()) + ", " + throwable7.getMessage());

                presenter.getViewHelper().showErrorMessage(String.valueOf(throwable7.getMessage()));
                break;


            case 8:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                BaseResponse<DashboardDto> response8 = (BaseResponse<DashboardDto>) result;
                if (response8.getSuccess()) {
                    // data1 carries a status in its first "##" token. Only "1" shows the
                    // dashboard: with data2 "A##B" that is showDashboard("A", "B", full data1).
                    // Any other status makes no view call.
                    List<String> status = StringsKt.split(response8.getData().getData1(), new String[]{"##"}, false, 0);
                    List<String> info =  StringsKt.split(response8.getData().getData2(), new String[]{"##"}, false, 0);
                    if ("1".equals(status.get(0))){
                        presenter.getViewHelper().showDashboard(info.get(0), info.get(1), response8.getData().getData1());

                    }

                } else if (response8.getStatus() ==401){
                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(response8.getMessage());
                }
                break;
            case 9:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                Throwable throwable9 = (Throwable) result;
                UserDto user9 = presenter.userRepository.getUser();
                Exception e9 = new Exception("Dashboard - getDataDashboardPresenter: " + (user9 == null ? null : user9.getIdPengguna()) + ", " + throwable9.getMessage());
                UserDto userLog9 = presenter.userRepository.getUser();
                new CrashReporter().recordNonFatal(e9, "Dashboard - getDataDashboardPresenter: " + (userLog9 == null ? null : userLog9.getIdPengguna()) + ", " + throwable9.getMessage());

                presenter.getViewHelper().showErrorMessage(String.valueOf(throwable9.getMessage()));
                break;

            case 10:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                BaseResponse<DashboardDto> response10 = (BaseResponse<DashboardDto>) result;
                if (response10.getSuccess()) {
                    String data = response10.getData().getData1();
                    List<String> lists = CollectionsKt.toMutableList(StringsKt.split(response10.getData().getData2(), new String[]{"@@"}, false, 0));
                    if (data == null || data.isEmpty()) {
                        // Clearing first makes the list hold only this response's records, so
                        // repeated responses replace rather than accumulate.
                        presenter.activations.clear();
                        for (String list : lists) {
                            List<String> data2 = StringsKt.split(list, new String[]{"##"}, false, 0);
                            String status = String.valueOf(data2);
                            ArrayList items = new ArrayList<>();
                            // Fields 0 to 2 of each record fill the second to fourth constructor
                            // slots, and every record gets its own new empty items list.
                            presenter.activations.add(new ActivationTrackingDto(null, data2.get(0), data2.get(1), data2.get(2), null, items, null));
                        }
                        // The view gets the whole list once, after all records are added.
                        presenter.getViewHelper().showActivationTrackings(presenter.activations);


                    } else {
                        // A non-empty data1 is shown as an error message and activations is left
                        // untouched.
                        presenter.getViewHelper().showErrorMessage(response10.getData().getData1());
                    }

                } else if (response10.getStatus() ==401){
                    presenter.getViewHelper().showLoading();
                } else {
                    presenter.getViewHelper().showError(response10.getMessage());
                }
                break;


            case 11:
                presenter = (BuatLaporanPresenterImp) this.presenter;
                Throwable throwable11 = (Throwable) result;
                UserDto user11 = presenter.userRepository.getUser();
                Exception e11 = new Exception("Dashboard - getDataDashboardPresenter: " + (user11 == null ? null : user11.getIdPengguna()) + ", " + throwable11.getMessage());
                UserDto userLog11 = presenter.userRepository.getUser();
                new CrashReporter().recordNonFatal(e11, "Dashboard - getDataDashboardPresenter: " + (userLog11 == null ? null : userLog11.getIdPengguna()) + ", " + throwable11.getMessage());

                presenter.getViewHelper().showErrorMessage(String.valueOf(throwable11.getMessage()));
                break;


            default:
                // Branch 3 and any number not listed above end here. This path logs under a
                // different tag and hands the throwable to handleError instead of showing its
                // message directly.
                presenter = (BuatLaporanPresenterImp) this.presenter;
                Throwable throwable2 = (Throwable) result;
                UserDto user2 = presenter.userRepository.getUser();
                Exception e2 = new Exception("PilihPaket - getLayananPresenter: " + (user2 == null ? null : user2.getIdPengguna()) + ", " + throwable2.getMessage());
                UserDto userLog2 = presenter.userRepository.getUser();
                new CrashReporter().recordNonFatal(e2, "PilihPaket - getLayananPresenter: " + (userLog2 == null ? null : userLog2.getIdPengguna()) + ", " + throwable2.getMessage());

                ((BuatLaporanPresenterImp) this.presenter).handleError(throwable2);
                break;
        }
    }

}
