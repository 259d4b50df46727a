/*
 * Carries seven nullable string fields that all default to null; as a data class, it gets
 * value-based equals, hashCode and copy.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class MetodePembayaranDto(
    var logoUrl: String? = null,
    var deskripsi: String? = null,
    var label: String? = null,
    var noVa: String? = null,
    var tipePengguna: String? = null,
    var idMetodeBayar: String? = null,
    var namaMetodeBayar: String? = null
): Serializable
