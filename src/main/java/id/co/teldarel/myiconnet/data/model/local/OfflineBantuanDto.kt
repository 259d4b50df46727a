package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Java serialization fails unless FaqAskedDto and CategoryFaqDto are also Serializable.
 */
data class OfflineBantuanDto (
    var lisPertanyaan: ArrayList<FaqAskedDto>? = null,
    var kategoriBantuan: ArrayList<CategoryFaqDto>? = null,

    ): Serializable
