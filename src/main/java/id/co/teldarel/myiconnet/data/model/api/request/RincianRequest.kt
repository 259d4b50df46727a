/*
 * Request payload pairing customer identifiers with device and app details; every field is
 * mutable, nullable and defaults to null.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class RincianRequest(
    var idPelanggan: String? = null,
    var idPelangganProduk: String? = null,
    var imei: String? = null,
    var deviceOs: String? = null,
    var deviceType: String? = null,
    var deviceVersion: String? = null,
    var deviceMerk: String? = null,
    var appVersion: String? = null

)
