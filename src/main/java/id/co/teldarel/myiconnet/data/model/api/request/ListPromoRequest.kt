/*
 * Carries paging, device, location and customer fields as mutable nullable strings that all
 * default to null, so callers can set only what they need.
 */
package id.co.teldarel.myiconnet.data.model.api.request

import java.io.Serializable

/**
 * Serializable lets instances pass through Java object serialization, which holds only while every
 * property stays serializable.
 */
data class ListPromoRequest(
    var cari: String? = null,
    var limit: String? = null,
    var pageIn: String? = null,
    var deviceMerk: String? = null,
    var deviceOs: String? = null,
    var deviceType: String? = null,
    var deviceVersion: String? = null,
    var appVersion: String? = null,
    var imei: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var idPelanggan: String? = null
) : Serializable
