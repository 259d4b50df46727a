/*
 * Rating record of twelve nullable String fields, all defaulting to null so any subset may be set;
 * Serializable permits Java serialization.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class RatingPetugasDto(
    var idJnis: String? = null,

    var ratingJenis: String? = null,

    var namaPetugas: String? = null,

    var nilaiRating: String? = null,

    var label: String? = null,

    var noTiket: String? = null,

    var labeltanggal: String? = null,

    var tanggalSelesai: String? = null,

    var fotoPetugas: String? = null,

    var idPelanggan: String? = null,

    var LabelJenis: String? = null,

    var keteranganJenis: String? = null,
) : Serializable
