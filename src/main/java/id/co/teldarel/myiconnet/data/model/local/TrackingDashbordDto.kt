/*
 * Holds one tracking dashboard entry as plain data: every field is a nullable String that starts
 * as null, so callers set only the parts they have.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Serializable, so Java serialization can write an instance whole; each labelN is paired with its
 * keteranganLabelN.
 */
data class TrackingDashbordDto (
    var flagTiket: String? = null,
    var pesan: String? = null,
    var kelompokKondisi: String? = null,
    var idJenisTracking: String? = null,
    var keteranganJenis: String? = null,
    var idTiket: String? = null,
    var namaLayananProduk: String? = null,
    var keteranganTracking: String? = null,
    var tanggalTracking: String? = null,
    var label1: String? = null,
    var keteranganLabel1: String? = null,
    var label2: String? = null,
    var keteranganLabel2: String? = null,
    var label3: String? = null,
    var keteranganLabel3: String? = null,
    var label4: String? = null,
    var keteranganLabel4: String? = null,
): Serializable{

}
