package id.co.teldarel.myiconnet.data.model.local

/**
 * Unlike its siblings this is not Serializable; every field defaults to null.
 */
data class CategoryFaqDto(
    var idKelompok:String? = null,
    var namaKelompok:String? = null,
    var urlIcon:String? = null
)
