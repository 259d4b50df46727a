/*
 * Holds the dashboard request values as text, including the FCM token fields, app and device
 * details, and coordinates.
 */
package id.co.teldarel.myiconnet.data.model.api.request

/**
 * Every property is a nullable var that defaults to null, so callers set only what they send.
 */
data class DashboardRequest(
    var tipePengguna: String? = null,
    var idPelanggan: String? = null,
    var updateFcmToken: String ? = null,
    var fcmToken: String ? = null,
    var appVersion: String ? = null,
    var deviceOs: String ? = null,
    var deviceType: String ? = null,
    var imei: String ? = null,
    var latitude: String ? = null,
    var longitude: String ? = null
)
