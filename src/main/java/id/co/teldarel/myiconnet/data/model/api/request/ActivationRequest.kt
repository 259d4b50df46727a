/*
 * Carries the fields of an activation request: user, product, phone, type and ticket ids plus
 * device and app details, each optional and null by default.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class ActivationRequest(
        var idPengguna: String? = null,
        var idPelangganProduk: String? = null,
        var telepon: String? = null,
        var idJenis: String? = null,
        var idTiketPermohonan: String? = null,
        var imei: String? = null,
        var deviceOs: String? = null,
        var deviceType: String? = null,
        var deviceVersion: String? = null,
        var deviceMerk: String? = null,
        var appVersion: String? = null
)
