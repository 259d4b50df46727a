package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Java serialization also writes the FaqAskedDto and CategoryFaqDto entries, which are Serializable.
 */
data class OfflineBantuanDto (
    var lisPertanyaan: ArrayList<FaqAskedDto>? = null,
    var kategoriBantuan: ArrayList<CategoryFaqDto>? = null,

    ): Serializable
