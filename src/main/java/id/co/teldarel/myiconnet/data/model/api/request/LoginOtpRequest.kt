/*
 * Groups a phone number with device and app details as nullable strings defaulting to null; unlike
 * ListPromoRequest, it is not Serializable.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class LoginOtpRequest(
    var telepon: String? = null,
    var imei: String? = null,
    var deviceOs: String? = null,
    var deviceType: String? = null,
    var deviceVersion: String? = null,
    var deviceMerk: String? = null,
    var appVersion: String? = null
)
