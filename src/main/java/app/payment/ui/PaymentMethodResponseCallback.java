/*
 * Handles both outcomes of the payment-method request as one Consumer: type 0 receives the server
 * response and any other type receives the error. A successful response with an empty data1 is
 * parsed from the delimited data2 string into MetodeBayar groups. Those groups go into the
 * presenter's shared paymentMethods list, which is then pushed to the view. A non-empty data1 is
 * shown as a message instead. Failures are recorded as non-fatal crash reports tagged with the
 * current user id, and then handed to the presenter.
 */
package app.payment.ui;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.MetodeBayar;
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.metode.MetodePembayaranPresenterImp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;
import util.CrashReporter;
import kotlin.collections.CollectionsKt;

/**
 * The same class serves both subscribe callbacks; the type chosen at construction decides how
 * accept casts its argument.
 */
public final class PaymentMethodResponseCallback implements Consumer{

    public final int type;
    public final MetodePembayaranPresenterImp presenter;

    public PaymentMethodResponseCallback(MetodePembayaranPresenterImp presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object data) throws IOException {
        switch (type) {
            case 0: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) data;
                if (response.getSuccess()) {
                    String respose = (String)response.getData().getData1();
                    // data2 holds packages separated by "@@"; for example
                    // "A##x%%10%%1^^y%%20%%2@@B##z%%5%%0" gives package A with methods x and y,
                    // and package B with method z.
                    List paket = CollectionsKt.toMutableList(StringsKt.split(response.getData().getData2(), new String[]{"@@"}, false, 0));
                    String banner = (String)response.getData().getData1();
                    // data1 doubles as the message: the list is parsed only when it is null or
                    // empty, and otherwise its text is shown and the presenter's list is left
                    // untouched.
                    if (banner == null || banner.length() == 0) {
                        // Clearing first keeps a repeated load from appending the same groups
                        // twice.
                        presenter.paymentMethods.clear();

                        for (String pk : (List<String>) paket) {
                            // Each package must contain "##": index 0 is the group name, used for
                            // the MetodeBayar and for every method in it, and index 1 holds the
                            // "^^"-separated methods.
                            List paket2 = StringsKt.split(pk, new String[]{"##"}, false, 0);
                            String method = (String) paket2.get(1);
                            List group1 = StringsKt.split(method, new String[]{"^^"}, false, 0);

                            ArrayList<MetodePembayaranDto> methods = new ArrayList<MetodePembayaranDto>();
                            for (String method2 : (List<String>) group1) {
                                // Each method needs at least three "%%" parts, read in order as
                                // name, price and Fe; any further parts are ignored.
                                List paket3 = StringsKt.split(method2, new String[]{"%%"}, false, 0);
                                String method1 = (String) paket3.get(0);
                                String price = (String) paket3.get(1);
                                String Fe = (String) paket3.get(2);
                                UserDto userDto = presenter.userRepository.getUser();
                                String userType = userDto == null ? null : userDto.getTipePengguna();
                                methods.add(new MetodePembayaranDto(method1, null, null, Fe, userType, price, (String) paket2.get(0)));
                            }
                            presenter.paymentMethods.add(new MetodeBayar((String) paket2.get(0), methods));
                        }
                        ((PaymentMethodListView)presenter.getViewHelper()).showPaymentMethods(presenter.paymentMethods);
                    }
                    else {
                        ((PaymentMethodListView)presenter.getViewHelper()).showMessage(respose);
                    }
                }
                else {
                    // A 401 status shows the loading state instead of an error message.
                    if (response.getStatus() == 401){
                        ((PaymentMethodListView)presenter.getViewHelper()).showLoading();
                    } else {
                        ((PaymentMethodListView)presenter.getViewHelper()).showError((String)response.getMessage());
                    }
                }
                break;
            }
            // Any type other than 0 treats data as a Throwable.
            default: {
                Throwable throwable = (Throwable) data;
                UserDto user = presenter.userRepository.getUser();
                Exception exception = new Exception("PilihPaket - getLayananPresenter: " + (user == null ? null : user.getIdPengguna()) + ", " + throwable.getMessage());
                CrashReporter crashReporter = new CrashReporter();
                StringBuilder sb = new StringBuilder();
                sb.append("PilihPaket - getLayananPresenter: ");
                UserDto userDto = presenter.userRepository.getUser();
                String idPengguna = null;
                if (userDto != null) {
                    idPengguna = userDto.getIdPengguna();
                }
                sb.append(idPengguna);
                sb.append(", ");
                sb.append(throwable.getMessage());
                // The exception text and the log message use the same prefix, user id and error
                // message; when no user is stored, the id prints as null.
                crashReporter.recordNonFatal(exception, sb.toString());
                presenter.handleError(throwable);
            }
        }
    }

}
