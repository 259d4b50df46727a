/*
 * Serializable record whose fields all default to null except photoPetugas, which is non-null and
 * must be passed to the constructor.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class KomplainDto(
    var idTiket: String? = null,
    var namaLayananProduk: String? = null,
    var jenisGangguan: String? = null,
    var idPelanggan: String? = null,
    var photoPetugas: String,
    var namaPetugas: String? = null,
    var ratingPetugas: String? = null,
    var idjenisTracking: String? = null
): Serializable
