/*
 * Holds nine nullable string values, each defaulting to null, so an empty instance can be filled
 * field by field.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class NewsRequest(
    var idPromo: String? = null,
    var appVersion: String? = null,
    var deviceMerk: String? = null,
    var deviceOs: String? = null,
    var deviceType: String? = null,
    var deviceVersion: String? = null,
    var idBerita: String? = null,
    var imei: String? = null,
    var tipe: String? = null
)
