/*
 * Mutable record of five nullable String fields, each defaulting to null.
 */
package id.co.teldarel.myiconnet.data.model.local

data class NotifikasiDto (
    var id : String? = null,
    var classes : String? = null,
    var title: String? = null,
    var deskripsi: String? = null,
    var dateTime: String? = null
)
