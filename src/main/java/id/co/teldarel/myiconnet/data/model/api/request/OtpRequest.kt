/*
 * Groups eleven nullable string values that all default to null, so callers may set only those
 * they need.
 */
package id.co.teldarel.myiconnet.data.model.api.request

/**
 * Equality, hashCode and copy cover all eleven mutable properties.
 */
data class OtpRequest(
    var tipe: String? = null,
    var telepon: String? = null,
    var email: String? = null,
    var otp: String? = null,
    var deviceMerk: String? = null,
    var deviceOs: String? = null,
    var deviceType: String? = null,
    var deviceVersion: String? = null,
    var appVersion: String? = null,
    var imei: String? = null,
    var idPengguna: String? = null
)
