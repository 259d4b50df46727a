/*
 * Holds login data in seven mutable fields that all default to null, so an empty instance can be
 * created and filled later.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Data2 holds a nested PenggunaDto; the other six fields are strings.
 */
data class LoginDto(
    var Data1     : String?        = null,
    var Data2     : PenggunaDto?    = null,
    var Data3     : String?        = null,
    var Data4     : String?        = null,
    var Data5     : String?        = null,
    var Data6     : String?        = null,
    var Data7     : String?        = null
): Serializable
