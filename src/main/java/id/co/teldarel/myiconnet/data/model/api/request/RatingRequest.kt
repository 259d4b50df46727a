/*
 * Holds ten nullable string values, all null by default; rating is kept as text rather than a
 * number.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class RatingRequest(
    var jenis: String? = null,
    var idPemberianRating: String? = null,
    var rating: String? = null,
    var keterangan: String? = null,
    var imei: String? = null,
    var deviceOs: String? = null,
    var deviceType: String? = null,
    var deviceVersion: String? = null,
    var deviceMerk: String? = null,
    var appVersion: String? = null
)
