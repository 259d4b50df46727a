/*
 * Pairs idPelanggan and idMetodePembayaran with device and app-version details, each an optional
 * string that defaults to null.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class MetodeBayarRequest(
    var idPelanggan: String? = null,
    var idMetodePembayaran: String? = null,
    var deviceMerk: String? = null,
    var deviceOs: String? = null,
    var deviceType: String? = null,
    var deviceVersion: String? = null,
    var appVersion: String? = null,
    var imei: String? = null,
)
