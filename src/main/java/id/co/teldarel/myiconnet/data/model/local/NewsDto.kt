/*
 * Holds eight nullable strings that all default to null, so NewsDto() can be created with no
 * arguments and filled one field at a time.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class NewsDto(
    var idBerita: String? = null,
    var photo: String? = null,
    var judul: String? = null,
    var tanggalBerita: String? = null,
    var banner: String? = null,
    var lokasi: String? = null,
    var headline: String? = null,
    var warnaBgLabel: String? = null,
): Serializable
