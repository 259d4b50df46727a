/*
 * Holds one nullable idLayananProduk, and implementing Serializable allows Java serialization.
 */
package id.co.teldarel.myiconnet.data.model.api.request

import java.io.Serializable

data class DetailLayananRequest(
    var idLayananProduk: String? = null
): Serializable
