package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Serializable like its siblings; every field defaults to null.
 */
data class CategoryFaqDto(
    var idKelompok:String? = null,
    var namaKelompok:String? = null,
    var urlIcon:String? = null
) : Serializable
