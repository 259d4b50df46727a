/*
 * Pairs a name with a list of MetodePembayaranDto items; both fields default to null.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.util.ArrayList

data class MetodeBayar(
    var nama: String? = null,
    var item: ArrayList<MetodePembayaranDto>? = null
)
