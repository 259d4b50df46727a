/*
 * Serializable price-line record: label and harga are read-only, warna stays mutable.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class RincianHargaDto(
    val label: String? = null,
    val harga: String? = null,
    var warna : String? = null
) : Serializable
