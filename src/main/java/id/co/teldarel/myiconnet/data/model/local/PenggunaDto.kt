/*
 * Serializable wrapper around one nullable UserDto, which defaults to null.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class PenggunaDto(
    var pengguna: UserDto? = null
) : Serializable
