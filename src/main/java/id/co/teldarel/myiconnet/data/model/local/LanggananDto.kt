/*
 * Serializable record of five nullable strings, all defaulting to null, so any subset can be set
 * by name.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class LanggananDto (
    var namaLayananProduk: String? = null,
    var labelTanggalAktivasi: String? = null,
    var tanggalAktivasi: String? = null,
    var labelServiceId: String? = null,
    var serviceId: String? = null
): Serializable
