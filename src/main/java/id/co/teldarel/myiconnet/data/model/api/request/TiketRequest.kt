/*
 * Request payload whose five fields are mutable, nullable and default to null.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class TiketRequest(
    var idTiket: String? = null,
    var isiLaporan: String? = null,
    var aksi: String? = null,
    var idKelompok: String? = null,
    var idKondisi: String? = null

)
