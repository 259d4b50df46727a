/*
 * Carries thirteen nullable, mutable String properties, all defaulting to null, in a data class
 * that Java serialization can write whole.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Unlike labels 1 to 3, label4's companion property is named keterangan4, not keteranganLabel4, so
 * code reading that field must use the shorter name.
 */
data class AktifitasDto(
    var idJenisAktifitas: String? = null,
    var keteranganJenisAktifitas: String? = null,
    var idTiket: String? = null,
    var namaLayananProduk: String? = null,
    var tanggal: String? = null,
    var label1: String? = null,
    var keteranganLabel1: String? = null,
    var label2: String? = null,
    var keteranganLabel2: String? = null,
    var label3: String? = null,
    var keteranganLabel3: String? = null,
    var label4: String? = null,
    var keterangan4: String? = null
): Serializable
