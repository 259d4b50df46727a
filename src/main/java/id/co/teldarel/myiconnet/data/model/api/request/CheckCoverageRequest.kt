/*
 * Carries one latlong string for a coverage check request.
 */
package id.co.teldarel.myiconnet.data.model.api.request

data class CheckCoverageRequest(
        var latlong: String? = null
)
