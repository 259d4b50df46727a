/*
 * Carries one office record as nullable strings; it is Serializable, and all fields default to
 * null.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class KantorPelayananDto(
    var idKantor: String? = null,
    var idSbu: String? = null,
    var idKp: String? = null,
    var namaSbu: String? = null,
    var namaKantor: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var web: String? = null,
    var telepon: String? = null,
    var alamat: String? = null,
    var jamOperasional: String? = null,
    var fotoKantor: String? = null,
    var jarak: String? = null

) : Serializable
