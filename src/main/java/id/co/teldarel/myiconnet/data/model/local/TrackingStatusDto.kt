/*
 * Holds one tracking status with its date and an optional PhotoDto list; every field defaults to
 * null.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class TrackingStatusDto (
    var status: String? = null,
    var keteranganStatus: String? = null,
    var tanggal: String? = null,
    var photo: ArrayList<PhotoDto>? = null,

    ): Serializable{

}
