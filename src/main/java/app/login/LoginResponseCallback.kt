/*
 * Consumes a login result, with kind choosing the branch. For kind 0 it expects a BaseResponse
 * carrying a LoginDto whose strings pack labels, customers and app info with '@@' and '##'
 * separators. On success it fills presenter.userDto and presenter.pelangganList, saves the user
 * and navigates; otherwise it shows the response message. Other kinds report the Throwable and
 * pass it to presenter.handleError.
 */
package app.login

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse
import id.co.teldarel.myiconnet.data.model.local.LabelDto
import id.co.teldarel.myiconnet.data.model.local.LoginDto
import id.co.teldarel.myiconnet.data.model.local.PelangganDto
import id.co.teldarel.myiconnet.data.model.local.PenggunaDto
import id.co.teldarel.myiconnet.ui.login.LoginActivityPresenterImp
import io.reactivex.functions.Consumer
import util.CrashReporter
import java.io.IOException

class LoginResponseCallback(
    @JvmField val presenter: LoginActivityPresenterImp,
    @JvmField val kind: Int
) : Consumer<Any> {

    @Throws(IOException::class)
    override fun accept(result: Any?) {
        // kind 0 handles the login response, any other kind handles a failure
        when (kind) {
            0 -> {
                val response = result as BaseResponse<*>
                if (response.success) {

                    // Each "@@" entry of Data5 is one customer. Later it is split on "##" into id,
                    // name, e-mail, phone and link date, and fewer than five fields throw.
                    val service = ((response.data as LoginDto).Data5 ?: "").split("@@").toMutableList() as ArrayList<String>
                    // Data4 holds '@@' fields read below into six app-info properties of userDto;
                    // fewer than six throw IndexOutOfBoundsException.
                    val banner = ((response.data as LoginDto).Data4 ?: "").split("@@").toMutableList() as ArrayList<String>
                    // Data6 and Data7 must be non-null and hold at least a title and a description
                    // separated by '##', else the !! or the index throws.
                    val label1 = (response.data as LoginDto).Data6!!.split("##").toMutableList() as ArrayList<String>
                    val label2 = (response.data as LoginDto).Data7!!.split("##").toMutableList() as ArrayList<String>
                    val data2 = (response.data as LoginDto).Data2 as PenggunaDto
                    presenter.userDto = data2.pengguna!!
                    presenter.userDto.label = LabelDto().apply {
                        titleTiketBaru = label1[0]
                        deskripsiTiketBaru = label1[1]
                        titleTiketUpdate = label2[0]
                        deskripsiTiketUpdate = label2[1]
                    }
                    presenter.userDto.token = (response.data as LoginDto).Data1
                    presenter.userDto.labelOtp = (response.data as LoginDto).Data3
                    // Splitting an empty string yields one empty entry, which would make a
                    // one-field customer and throw.
                    if(!(response.data as LoginDto).Data5.isNullOrEmpty()){
                        service.forEach { d ->
                            val prospectList: List<String> = d.split("##")

                            presenter.pelangganList.add(PelangganDto(
                                idPelanggan = prospectList[0],
                                namaPelanggan = prospectList[1],
                                emailPelanggan = prospectList[2],
                                teleponPelanggan = prospectList[3],
                                tanggalDihubungkan = prospectList[4]
                            ))
                        }
                    }
                    if(!(response.data as LoginDto).Data4.isNullOrEmpty()){
                        presenter.userDto.aboutApp  = banner[0]
                        presenter.userDto.fbApp  = banner[1]
                        presenter.userDto.instaApp  = banner[2]
                        presenter.userDto.phoneApp  = banner[3]
                        presenter.userDto.emailApp  = banner[4]
                        presenter.userDto.callCenter  = banner[5]
                    }
                    // listLayanan refers to the presenter's list itself, not a copy.
                    presenter.userDto.listLayanan = presenter.pelangganList
                    // The user is flagged and saved before navigating; the destination depends on
                    // tipePengguna.
                    presenter.userRepository.setLoggedIn(true)
                    presenter.userRepository.saveUser(presenter.userDto)
                    presenter.viewHelper.navigateToMaster(data2.pengguna?.tipePengguna)

                } else {
                    presenter.viewHelper.showMessage(response.message)
                }
            }
            else -> {
                // Any kind other than 0 assumes a Throwable; any other type throws
                // ClassCastException here.
                val thrown = (result as Throwable)
                val exception = Exception("Login - loginPresenter: ${presenter.userRepository.getUser()?.idPelanggan}, ${thrown.message}")
                // The failure is recorded as non-fatal with the stored user's ids before the
                // presenter handles it.
                CrashReporter().recordNonFatal(exception, "Login - loginPresenter: ${presenter.userRepository.getUser()?.idPengguna}, ${thrown.message}")
                presenter.handleError(thrown)
            }
        }
    }

}
