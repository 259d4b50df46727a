/*
 * Holds four nullable string fields, all defaulting to null; this is not Serializable.
 */
package id.co.teldarel.myiconnet.data.model.local

data class FaqNonMemberDto(
    var idFaq: String? = null,
    var imageUrl: String? = null,
    var title: String? = null,
    var actionLabel: String? = null
)
