/*
 * Request holding idPelanggan, limit and pageIn as nullable text.
 */
package id.co.teldarel.myiconnet.data.model.api.request

/**
 * limit and pageIn take text, so numbers must be converted before they are assigned.
 */
data class GetAkunTerhubungRequest(
    var idPelanggan: String? = null,
    var limit: String? = null,
    var pageIn: String? = null
)
