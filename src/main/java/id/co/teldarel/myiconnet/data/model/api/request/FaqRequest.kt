/*
 * Carries FAQ filter and paging values, and even limit and pageIn are nullable strings.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class FaqRequest(
    var idPertanyaan: String? = null,
    var status: String? = null,
    var idKelompok: String? = null,
    var cari: String? = null,

    var limit: String? = null,
    var pageIn: String? = null

)
