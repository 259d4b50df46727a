/*
 * Carries login request values (device details, contact identity, OTP, coordinates and photo) as
 * nullable strings that default to null, so callers set only the fields they have.
 */
package id.co.teldarel.myiconnet.data.model.api.request

/**
 * As a data class, equals, hashCode and copy() use all fourteen properties.
 */
data class LoginRequest(
    var appVersionDevice: String? = null,
    var deviceOs: String? = null,
    var deviceType: String? = null,
    var email: String? = null,
    var imei: String? = null,
    var loginBy: String? = null,
    var name: String? = null,
    var otp: String? = null,
    var phoneNumber: String? = null,
    var deviceMerk: String? = null,
    var deviceVersion: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var photo: String? = null,
)
