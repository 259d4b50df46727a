/*
 * Java-serializable mutable record of four nullable strings and a PenggunaDto, all defaulting to
 * null.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class OtpMemberDto (
    var Data1 : String? = null,
    var Data2 : String? = null,
    var Data3 : PenggunaDto? = null,
    var Data4: String? = null,
    var Data5: String? = null
): Serializable
