/*
 * Handles the results of the OTP verification and login streams for the presenter, with one
 * instance per callback role chosen by caseKind. As an Action, run closes the presenter's dialog.
 * As a Consumer, cases 0 and 2 parse a successful BaseResponse, store the resulting user through
 * userRepository and move the view on. Cases 1, 3, 4 and any unlisted kind log a Throwable to
 * CrashReporter and pass it to handleError, and case 5 resets the form. Parsed customers are
 * collected in the presenter's shared customers list.
 */
package me

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse
import id.co.teldarel.myiconnet.data.model.local.LabelDto
import id.co.teldarel.myiconnet.data.model.local.LoginDto
import id.co.teldarel.myiconnet.data.model.local.OtpMemberDto
import id.co.teldarel.myiconnet.data.model.local.PelangganDto
import id.co.teldarel.myiconnet.data.model.local.PenggunaDto
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivityPresenterImp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action
import util.CrashReporter

class OtpResponseHandler(private val presenter: OtpVerifyMemberActivityPresenterImp, private val caseKind: Int)
    : Consumer<Any>, Action {

    override fun run() {
        presenter.viewHelper.closeDialog()
    }

    override fun accept(value: Any?) {
        when(caseKind) {
            0 -> with(presenter) {
                // The cast makes value a BaseResponse for the rest of the branch; any other type
                // throws ClassCastException.
                value as BaseResponse<*>

                if (value.success) {
                    val warning = (value.data as OtpMemberDto).Data1
                    val strLabel = (value.data as OtpMemberDto).Data2
                    val user = (value.data as OtpMemberDto).Data3
                    val token = (value.data as OtpMemberDto).Data4
                    val strPelanggan = (value.data as OtpMemberDto).Data5

                    // A non-empty Data1 is shown as a warning, and nothing is saved or navigated.
                    if (warning.isNullOrEmpty()) {
                        // Both lists are emptied first so the customers parsed below replace
                        // earlier ones.
                        userRepository.getUser()?.listLayanan?.clear()
                        customers.clear()

                        val pengguna = (user as PenggunaDto).pengguna!!
                        this.user = pengguna
                        pengguna.token = token
                        // Customers are separated by "@@", their fields by "##"
                        if (!(value.data as OtpMemberDto).Data5.isNullOrEmpty()) {
                            // For example, "a##b##c##d##e@@f##g##h##i##j" yields two PelangganDto;
                            // an entry with fewer than five fields throws
                            // IndexOutOfBoundsException.
                            val customerList = strPelanggan!!.split("@@").toMutableList()
                            customerList.forEach {
                                val customerData = it.split("##")
                                customers.add(
                                    PelangganDto(
                                        customerData[0],
                                        customerData[1],
                                        customerData[2],
                                        customerData[3],
                                        customerData[4]
                                    ))
                            }
                        }

                        // The user, with its token and customers, is persisted before navigating
                        // to the master screen.
                        this.user.listLayanan = customers
                        userRepository.saveUser(this.user)
                        viewHelper.navigateToMaster()
                    }
                    else viewHelper.showWarning(warning)
                }
                else {
                    // A 401 status shows the loading indicator instead of an error message.
                    if (value.status == 401) viewHelper.showLoading()
                    else viewHelper.showError(value.message)
                }
            }

            1 -> with(presenter) {
                value as Throwable

                // The exception text carries idPelanggan while the non-fatal log message carries
                // idPengguna, both followed by the error message.
                val err = Exception("otpVerifyMemberActivity - sendOtpNumber: ${userRepository.getUser()?.idPelanggan}, ${value.message}")
                CrashReporter().recordNonFatal(err, "otpVerifyMemberActivity - sendOtpNumber: ${userRepository.getUser()?.idPengguna}, ${value.message}")
                handleError(value)
            }

            2 -> with(presenter) {
                value as BaseResponse<*>

                if (value.success) {
                    val strPesanUtama = (value.data as LoginDto).Data5.orEmpty().split("@@").toMutableList()
                    val strPesanLayanan = (value.data as LoginDto).Data4.orEmpty().split("@@").toMutableList()
                    // Data6 and Data7 must be non-null and contain "##", since index 1 is read
                    // from each; for example, "T##D" gives title T and description D.
                    val tempLayanan = (value.data as LoginDto).Data6!!.split("##").toMutableList()
                    val tempLayanan2 = (value.data as LoginDto).Data7!!.split("##").toMutableList()
                    val temp = (value.data as LoginDto).Data2

                    user = (temp as PenggunaDto).pengguna!!
                    val labels = LabelDto()
                    labels.deskripsiTiketBaru = tempLayanan[1]
                    labels.titleTiketBaru = tempLayanan[0]
                    labels.titleTiketUpdate = tempLayanan2[0]
                    labels.deskripsiTiketUpdate = tempLayanan2[1]
                    user.label = labels

                    with(user) {
                        token = (value.data as LoginDto).Data1
                        labelOtp = (value.data as LoginDto).Data3
                        // The emptiness checks matter because splitting an empty string yields one
                        // empty element, which would fail the five-field indexing below.
                        if (!(value.data as LoginDto).Data5.isNullOrEmpty()) {
                            val customerList = strPesanUtama
                            customerList.forEach {
                                val arPelanggan = it.split("##")
                                customers.add(
                                    PelangganDto(
                                        arPelanggan[0],
                                        arPelanggan[1],
                                        arPelanggan[2],
                                        arPelanggan[3],
                                        arPelanggan[4]
                                    )
                                )
                            }
                        }
                        // Data4 supplies five "@@"-separated values, assigned in order to
                        // aboutApp, fbApp, instaApp, phoneApp and emailApp.
                        if (!(value.data as LoginDto).Data4.isNullOrEmpty()) {
                            aboutApp = strPesanLayanan[0]
                            fbApp = strPesanLayanan[1]
                            instaApp = strPesanLayanan[2]
                            phoneApp = strPesanLayanan[3]
                            emailApp = strPesanLayanan[4]
                        }

                        listLayanan = customers
                    }
                    // The logged-in flag is set before the user is saved, and the view is then
                    // told of success along with the user type.
                    userRepository.setLoggedIn(true)
                    userRepository.saveUser(user)
                    viewHelper.onLoginSuccess(temp.pengguna?.tipePengguna)
                }
                else {
                    if (value.status == 401) viewHelper.showLoading()
                    else viewHelper.showError(value.message)
                }
            }

            3 -> with(presenter) {
                value as Throwable

                // Same logging and handling as case 1.
                val err = Exception("otpVerifyMemberActivity - sendOtpNumber: ${userRepository.getUser()?.idPelanggan}, ${value.message}")
                CrashReporter().recordNonFatal(err, "otpVerifyMemberActivity - sendOtpNumber: ${userRepository.getUser()?.idPengguna}, ${value.message}")
                handleError(value)
            }

            4 -> with(presenter) {
                value as Throwable

                // Login errors follow the same pattern as case 1, with a login tag in both
                // messages.
                val err = Exception("Login - loginPresenter: ${userRepository.getUser()?.idPelanggan}, ${value.message}")
                CrashReporter().recordNonFatal(err, "Login - loginPresenter: ${userRepository.getUser()?.idPengguna}, ${value.message}")
                handleError(value)
            }

            5 -> with(presenter) {
                // The view must be an OtpVerifyView here, otherwise the cast throws
                // ClassCastException.
                value as Disposable
                (viewHelper as OtpVerifyView).resetForm()
            }

            else -> with(presenter) {
                // Any caseKind outside 0 to 5 is treated as a login error.
                value as Throwable

                val err = Exception("Login - loginPresenter: ${userRepository.getUser()?.idPelanggan}, ${value.message}")
                CrashReporter().recordNonFatal(err, "Login - loginPresenter: ${userRepository.getUser()?.idPengguna}, ${value.message}")
                handleError(value)
            }
        }
    }
}
