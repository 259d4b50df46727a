/*
 * Request combining a cari term, a coordinate pair, limit and pageIn, all as nullable strings.
 */
package id.co.teldarel.myiconnet.data.model.api.request

/**
 * latitude and longitude are text, so any decimal formatting is up to the caller.
 */
data class GetKantorPelayananRequest(
    var cari: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var limit: String? = null,
    var pageIn: String? = null
)
