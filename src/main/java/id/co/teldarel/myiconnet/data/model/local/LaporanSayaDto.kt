/*
 * Three nullable strings defaulting to null; unlike the other records here, it is not
 * Serializable.
 */
package id.co.teldarel.myiconnet.data.model.local

data class LaporanSayaDto(
    var id: String? = null,
    var name: String? = null,
    var desc: String? = null
)
