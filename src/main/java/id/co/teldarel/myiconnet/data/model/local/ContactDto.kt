/*
 * Pairs a nullable Long id with a nullable token, both read-only.
 */
package id.co.teldarel.myiconnet.data.model.local

data class ContactDto(
    val id: Long? = null,
    val token: String? = null
)
