/*
 * Serializable holder of four nullable strings, all defaulting to null, so it can be built with no
 * arguments.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class LabelDto (
    var titleTiketBaru: String? = null,
    var deskripsiTiketBaru: String? = null,
    var titleTiketUpdate: String? = null,
    var deskripsiTiketUpdate: String? = null
): Serializable
