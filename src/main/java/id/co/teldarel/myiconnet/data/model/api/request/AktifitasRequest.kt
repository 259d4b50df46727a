/*
 * Carries activity-list query fields, paging included, each defaulting to null.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class AktifitasRequest(
        var idPelanggan: String? = null,
        var idPelangganProduk: String? = null,
        var pageIn: String? = null,
        var limit: String? = null
)
