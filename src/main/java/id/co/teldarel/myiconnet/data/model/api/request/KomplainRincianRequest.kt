/*
 * Request pairing idPelanggan, cari, limit and pageIn with device, app version and location
 * details, every field a nullable string that defaults to null.
 */
package id.co.teldarel.myiconnet.data.model.api.request

/**
 * Data class equality compares all twelve fields, so two requests that differ only in latitude are
 * unequal.
 */
data class KomplainRincianRequest(
    var idPelanggan: String? = null,
    var cari: String? = null,
    var limit: String? = null,
    var pageIn: String? = null,
    var imei: String? = null,
    var deviceOs: String? = null,
    var deviceType: String? = null,
    var deviceVersion: String? = null,
    var deviceMerk: String? = null,
    var appVersion: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
)
