/*
 * Mutable, serializable record of five nullable strings defaulting to null and a selected flag
 * defaulting to false.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class PelangganDto(
    var idPelanggan: String? = null,
    var namaPelanggan: String? = null,
    var emailPelanggan: String? = null,
    var teleponPelanggan: String? = null,
    var tanggalDihubungkan: String? = null,
    var selected: Boolean = false
) : Serializable
