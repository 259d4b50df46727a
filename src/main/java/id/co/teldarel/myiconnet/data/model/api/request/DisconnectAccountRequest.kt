/*
 * Pairs idPelanggan and idPengguna for a disconnect request, both defaulting to null.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class DisconnectAccountRequest(
    var idPelanggan: String? = null,
    var idPengguna: String? = null


)
