/*
 * Holds one ticket's status as mutable, nullable strings that all default to null. An instance can
 * therefore be built empty and filled field by field. Implementing java.io.Serializable lets it go
 * through Java object serialization.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy cover every property. Because each one is a var,
 * changing a field after storing the object in a hash-based collection changes its hash.
 */
data class TicketStatusDto(
    var flagTiket: String? = null,
    var idJenisTracking: String? = null,
    var pesan: String? = null,
    var idTiket: String? = null,
    var kelompokKondisi: String? = null,
    var labelSumber: String? = null,
    var sumber: String? = null,
    var keterangan: String? = null,
    var labelNamaPelapor: String? = null,
    var namaPelapor: String? = null,
    var labelEmail: String? = null,
    var email: String? = null,
    var labelTelepon: String? = null,
    var telepon: String? = null,
    var labelWaktuLapor: String? = null,
    var waktuLapor: String? = null,
    var labelIsiLaporan: String? = null,
    var isiLaporan: String? = null,
    var idPetugas: String? = null,
    var namaPetugas: String? = null,
    var photoPetugas: String? = null,
    var ratingPetugas: String? = null,
    var label1: String? = null,
    var keteranganLabel1: String? = null,
    var label2: String? = null,
    var keteranganLabel2: String? = null,
    var label3: String? = null,
    var keteranganLabel3: String? = null,
    var label4: String? = null,
    var keteranganLabel4: String? = null,
) : Serializable
