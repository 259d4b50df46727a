/*
 * Holds eight nullable, mutable string fields that all default to null, and implements
 * Serializable so instances survive Java serialization.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class AkunTerhubungDto(
    var idPengguna: String? = null,
    var namaTerhubung: String? = null,
    var emailTerhubung: String? = null,
    var teleponTerhubung: String? = null,
    var tanggalTerhubung: String? = null,
    var dihubungkanVia: String? = null,
    var flagDelete: String? = null,
    var photo: String? = null
):Serializable
